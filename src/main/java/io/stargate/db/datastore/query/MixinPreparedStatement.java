/*
 * Wraps a prepared statement from the data store and fills its bind markers in order. Each marker
 * takes either a value fixed when the CQL was built or the next value the caller passes. Execution
 * applies the builder's consistency level before the caller's parameter modifier.
 */
package io.stargate.db.datastore.query;

import io.stargate.db.BoundStatement;
import io.stargate.db.Parameters;
import io.stargate.db.datastore.PreparedStatement;
import io.stargate.db.datastore.ResultSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.apache.cassandra.stargate.db.ConsistencyLevel;
import org.apache.cassandra.stargate.transport.ProtocolVersion;

/**
 * The prepared statement of a {@link QueryBuilder}: it binds the values given to the builder and
 * those given to it, in the order of the statement's markers, and runs at the builder's
 * consistency level unless told otherwise.
 */
public class MixinPreparedStatement implements PreparedStatement {

  private final PreparedStatement prepared;
  /**
   * Holds one function per "?" in the CQL, in text order; each returns its fixed value or takes
   * the next caller value from the shared iterator.
   */
  private final List<Function<Iterator<Object>, Object>> markers;
  /**
   * Null keeps whatever level the incoming parameters already carry.
   */
  private final ConsistencyLevel consistencyLevel;

  MixinPreparedStatement(
      PreparedStatement prepared,
      List<Function<Iterator<Object>, Object>> markers,
      ConsistencyLevel consistencyLevel) {
    this.prepared = prepared;
    this.markers = markers;
    this.consistencyLevel = consistencyLevel;
  }

  @Override
  public String preparedQueryString() {
    return prepared.preparedQueryString();
  }

  @Override
  public Bound bind(Object... values) {
    Iterator<Object> given = Arrays.asList(values).iterator();
    List<Object> bound = new ArrayList<>();
    // One iterator is shared by all markers, so only the open markers consume caller values. For
    // example, INSERT (id, name, age) with id fixed and bind("Alan", 41) gives [id, "Alan", 41].
    // Too few values makes next throw NoSuchElementException.
    markers.forEach(marker -> bound.add(marker.apply(given)));
    // Values left over after the last marker are appended and passed on to the wrapped bind.
    given.forEachRemaining(bound::add);
    Bound mixed = prepared.bind(bound.toArray());
    return new Bound() {
      @Override
      public PreparedStatement preparedStatement() {
        return MixinPreparedStatement.this;
      }

      @Override
      public List<Object> values() {
        return mixed.values();
      }

      @Override
      public CompletableFuture<ResultSet> execute(UnaryOperator<Parameters> parametersModifier) {
        // The builder's level is set first, so the caller's modifier sees it and can still replace
        // it.
        return mixed.execute(
            p -> parametersModifier.apply(
                consistencyLevel == null ? p : p.withConsistencyLevel(consistencyLevel)));
      }

      @Override
      public BoundStatement toPersistenceStatement(ProtocolVersion protocolVersion) {
        return mixed.toPersistenceStatement(protocolVersion);
      }
    };
  }
}
