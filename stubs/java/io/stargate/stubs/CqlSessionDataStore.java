/*
 * Stand-in for the persistence backend that runs this library's statements in a deployment: a
 * DataStore that hands each statement to Apache Cassandra through the Java driver's CqlSession.
 */
package io.stargate.stubs;

import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.DefaultConsistencyLevel;
import com.datastax.oss.driver.api.core.DefaultProtocolVersion;
import com.datastax.oss.driver.api.core.cql.AsyncResultSet;
import com.datastax.oss.driver.api.core.cql.ColumnDefinitions;
import com.datastax.oss.driver.api.core.type.codec.registry.CodecRegistry;
import io.stargate.db.BoundStatement;
import io.stargate.db.Parameters;
import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.PreparedStatement;
import io.stargate.db.datastore.ResultSet;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.UnaryOperator;
import org.apache.cassandra.stargate.transport.ProtocolVersion;

public class CqlSessionDataStore implements DataStore {

  private final CqlSession session;

  public CqlSessionDataStore(CqlSession session) {
    this.session = session;
  }

  @Override
  public CompletableFuture<PreparedStatement> prepare(String cql) {
    return session.prepareAsync(cql).toCompletableFuture().thenApply(Prepared::new);
  }

  private class Prepared implements PreparedStatement {
    private final com.datastax.oss.driver.api.core.cql.PreparedStatement prepared;

    Prepared(com.datastax.oss.driver.api.core.cql.PreparedStatement prepared) {
      this.prepared = prepared;
    }

    @Override
    public String preparedQueryString() {
      return prepared.getQuery();
    }

    @Override
    public Bound bind(Object... values) {
      return new BoundValues(this, Arrays.asList(values));
    }
  }

  private class BoundValues implements PreparedStatement.Bound {
    private final Prepared prepared;
    private final List<Object> values;

    BoundValues(Prepared prepared, List<Object> values) {
      this.prepared = prepared;
      this.values = values;
    }

    @Override
    public PreparedStatement preparedStatement() {
      return prepared;
    }

    @Override
    public List<Object> values() {
      return values;
    }

    @Override
    public CompletableFuture<ResultSet> execute(UnaryOperator<Parameters> parametersModifier) {
      // Only the consistency level of the modified parameters reaches the driver in this stub, and
      // the rows of every page are gathered into one result. Other settings such as page size,
      // paging state or serial consistency are ignored here, unlike Stargate's persistence
      // backend, which applies them to the request.
      Parameters parameters = parametersModifier.apply(Parameters.DEFAULT);
      return session
          .executeAsync(
              prepared.prepared
                  .bind(values.toArray())
                  .setConsistencyLevel(
                      DefaultConsistencyLevel.valueOf(parameters.consistencyLevel().name())))
          .thenCompose(page -> rows(page, new ArrayList<>()))
          .toCompletableFuture();
    }

    @Override
    public BoundStatement toPersistenceStatement(ProtocolVersion protocolVersion) {
      ColumnDefinitions variables = prepared.prepared.getVariableDefinitions();
      CodecRegistry codecs = session.getContext().getCodecRegistry();
      List<ByteBuffer> serialized = new ArrayList<>();
      for (int i = 0; i < values.size(); i++) {
        serialized.add(
            codecs
                .codecFor(variables.get(i).getType())
                .encode(values.get(i), DefaultProtocolVersion.valueOf(protocolVersion.name())));
      }
      return new BoundStatement(prepared.prepared.getId(), serialized);
    }
  }

  /** Gathers the rows of every page, each read by the column name the database reports. */
  private static CompletionStage<ResultSet> rows(AsyncResultSet page, List<ResultSet.Row> rows) {
    page.currentPage().forEach(row -> rows.add(name -> row.getObject(CqlIdentifier.fromInternal(name))));
    return page.hasMorePages()
        ? page.fetchNextPage().thenCompose(next -> rows(next, rows))
        : CompletableFuture.completedFuture(() -> rows);
  }
}
