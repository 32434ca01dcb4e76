package io.stargate.db.datastore;

import java.util.concurrent.CompletableFuture;

/** The persistence backend that runs the statements of this library, handed in by its caller. */
public interface DataStore {

  /** Prepares a CQL statement (every statement is prepared, DDL included). */
  CompletableFuture<PreparedStatement> prepare(String cql);
}
