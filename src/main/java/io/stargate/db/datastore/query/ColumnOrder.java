package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import org.immutables.value.Value.Immutable;

/** A column of an ORDER BY, with its order. */
@Immutable
public abstract class ColumnOrder {

  public abstract Column column();

  public abstract Column.Order order();
}
