package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import java.util.Optional;

import org.immutables.value.Value.Default;
import org.immutables.value.Value.Immutable;
import org.immutables.value.Value.Lazy;

/** A condition on one column: the column, or a path in it, compared by a predicate. */
@Immutable
public abstract class WhereCondition<T> implements Where<T>, Parameter<T> {

  /**
   * The column on which the condition is applied.
   * @return the relevant column.
   */
  @Override
  public abstract Column column();

  /**
   * The optional path on the {@link #column()}.
   *
   * @return a potential path on the column.
   */
  public abstract Optional<String[]> path();

  /**
   * The predicate of the condition.
   * @return the predicate of the condition.
   */
  public abstract Predicate predicate();

  /**
   * @return whether the condition should be considered ignored.
   */
  @Default
  @Override
  public boolean ignored() {
    return false;
  }

  /** @return the column name followed by the path, dot-separated, when there is a path. */
  @Lazy
  public Optional<String> fqPath() {
    return path().map(p -> column().name() + "." + String.join(".", p));
  }

  public enum Predicate {
    EQ("="),
    LT("<"),
    LTE("<="),
    GT(">"),
    GTE(">="),
    IN("IN"),
    CONTAINS("CONTAINS"),
    CONTAINS_KEY("CONTAINS KEY");

    private final String cql;

    Predicate(String cql) {
      this.cql = cql;
    }

    /** @return the operator as CQL writes it. */
    public String cql() {
      return cql;
    }
  }

  public interface Builder<T> {
    Builder<T> column(Column column);
  }
}
