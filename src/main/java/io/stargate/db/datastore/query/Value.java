package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import org.immutables.value.Value.Immutable;

/** A column value of an INSERT or UPDATE. */
@Immutable
public abstract class Value<T> implements Parameter<T> {

  public static <T> Value<T> create(Column column, Object value) {
    return ImmutableValue.<T>builder().column(column).value(value).build();
  }
}
