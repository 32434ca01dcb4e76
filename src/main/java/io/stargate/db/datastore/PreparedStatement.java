package io.stargate.db.datastore;

import io.stargate.db.BoundStatement;
import io.stargate.db.Parameters;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.UnaryOperator;

import org.apache.cassandra.stargate.db.ConsistencyLevel;
import org.apache.cassandra.stargate.transport.ProtocolVersion;

public interface PreparedStatement {

  /** The prepared query string. */
  String preparedQueryString();

  /**
   * Execute the statement with given values.
   *
   * @param values The values to bind to the statement.
   * @return the result of the query execution.
   */
  default CompletableFuture<ResultSet> execute(Object... values) {
    return execute(p -> p, values);
  }

  /**
   * Execute the statement with given values and consistency level.
   *
   * @param consistency The consistency level.
   * @param values The values to bind to the statement.
   * @return the result of the query execution.
   */
  default CompletableFuture<ResultSet> execute(ConsistencyLevel consistency, Object... values) {
    return execute(p -> p.withConsistencyLevel(consistency), values);
  }

  /**
   * Execute the statement with given values and parameters.
   *
   * @param parametersModifier a function to modify the default {@link Parameters} used.
   * @param values The values to bind to the statement.
   * @return the result of the query execution.
   */
  default CompletableFuture<ResultSet> execute(
      UnaryOperator<Parameters> parametersModifier, Object... values) {
    return bind(values).execute(parametersModifier);
  }

  /** Binds the given values to this prepared statement. */
  Bound bind(Object... values);

  interface Bound {
    /** @return the {@link PreparedStatement} on which this value is bound. */
    PreparedStatement preparedStatement();

    /** @return the list of bound values. */
    List<Object> values();

    /**
     * Execute the statement with the default parameters.
     *
     * @return the result of the query execution.
     */
    default CompletableFuture<ResultSet> execute() {
      return execute(p -> p);
    }

    /**
     * Execute the statement with the default parameters and the consistency level provided here.
     *
     * @return the result of the query execution.
     */
    default CompletableFuture<ResultSet> execute(ConsistencyLevel consistency) {
      return execute(p -> p.withConsistencyLevel(consistency));
    }

    /**
     * Execute the statement with given parameters.
     *
     * @param parametersModifier a function to modify the default {@link Parameters} used.
     * @return the result of the query execution.
     */
    CompletableFuture<ResultSet> execute(UnaryOperator<Parameters> parametersModifier);

    /** @return the {@link BoundStatement} for the given protocol version. */
    BoundStatement toPersistenceStatement(ProtocolVersion protocolVersion);
  }
}
