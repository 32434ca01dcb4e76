package io.stargate.db.schema;

import org.immutables.value.Value;

/** Which part of a collection column a secondary index covers. */
@Value.Immutable
public abstract class CollectionIndexingType {

  @Value.Default
  public boolean indexKeys() {
    return false;
  }

  @Value.Default
  public boolean indexValues() {
    return false;
  }

  @Value.Default
  public boolean indexEntries() {
    return false;
  }

  @Value.Default
  public boolean indexFull() {
    return false;
  }
}
