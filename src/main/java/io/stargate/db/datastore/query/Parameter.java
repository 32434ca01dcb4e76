package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import java.util.Optional;
import java.util.function.Function;

/** A value bound into a statement for a column. */
public interface Parameter<T> {

  Column column();

  /** @return the value, if the builder was given one; else it comes with the statement's values. */
  Optional<Object> value();

  /** @return the function that maps the value before it is bound, if any. */
  Optional<Function<T, Object>> bindingFunction();

  /** @return whether this parameter is left out of the statement. */
  default boolean ignored() {
    return false;
  }
}
