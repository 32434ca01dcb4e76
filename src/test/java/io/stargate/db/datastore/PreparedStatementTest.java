/*
 * Tests prepared statements on the data store from Cassandra.dataStore(). A statement is prepared
 * once and then executed in three ways: with positional values, at a chosen consistency level, or
 * through a Bound that keeps its values until it runs. Each check reads the written row back with
 * a plain SELECT.
 */
package io.stargate.db.datastore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.stargate.stubs.Cassandra;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.apache.cassandra.stargate.db.ConsistencyLevel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PreparedStatementTest {

  static DataStore dataStore;

  /**
   * Prepares the statement and then executes it, blocking on both futures. The values fill the ?
   * markers in order.
   */
  static ResultSet run(String cql, Object... values) throws Exception {
    return dataStore.prepare(cql).get().execute(values).get();
  }

  @BeforeAll
  static void schema() throws Exception {
    dataStore = Cassandra.dataStore();
    // IF NOT EXISTS lets setup rerun against a store that still holds these keyspaces.
    run("CREATE KEYSPACE IF NOT EXISTS ps WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}");
    // With three replicas wanted, QUORUM needs two and ALL needs three. The test below expects
    // both to be unavailable, so only ONE succeeds.
    run("CREATE KEYSPACE IF NOT EXISTS ps3 WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 3}");
    run("CREATE TABLE IF NOT EXISTS ps.t (k text PRIMARY KEY, v int)");
    run("CREATE TABLE IF NOT EXISTS ps3.t (k text PRIMARY KEY, v int)");
  }

  @Test
  void executesWithValuesAndReadsTheRowBack() throws Exception {
    run("INSERT INTO ps.t (k, v) VALUES (?, ?)", "a", 1);

    List<ResultSet.Row> rows = run("SELECT v FROM ps.t WHERE k = ?", "a").rows();

    assertEquals(1, rows.size());
    assertEquals(1, rows.get(0).getObject("v"));
  }

  @Test
  void executesAtTheConsistencyLevelGiven() throws Exception {
    PreparedStatement insert = dataStore.prepare("INSERT INTO ps3.t (k, v) VALUES (?, ?)").get();

    // The level can be passed directly or set through a function over the execution parameters, as
    // in the ALL case.
    insert.execute(ConsistencyLevel.ONE, "b", 2).get();
    assertUnavailable("QUORUM", () -> insert.execute(ConsistencyLevel.QUORUM, "b", 3).get());
    assertUnavailable(
        "ALL", () -> insert.execute(p -> p.withConsistencyLevel(ConsistencyLevel.ALL), "b", 3).get());

    // Both failed writes of 3 left the value written at ONE.
    assertEquals(2, run("SELECT v FROM ps3.t WHERE k = ?", "b").rows().get(0).getObject("v"));
  }

  static void assertUnavailable(String level, Executable execute) {
    // The failure surfaces as an ExecutionException from the future's get. Its cause carries the
    // server's unavailable message, which is printed if the check fails.
    ExecutionException e = assertThrows(ExecutionException.class, execute);
    assertTrue(
        e.getCause().getMessage().contains("Not enough replicas available for query at consistency " + level),
        e.getCause().getMessage());
  }

  @Test
  void bindsValuesToExecuteLater() throws Exception {
    PreparedStatement.Bound bound =
        dataStore.prepare("INSERT INTO ps.t (k, v) VALUES (?, ?)").get().bind("c", 4);

    // A Bound keeps its values in marker order and runs only when execute is called.
    assertEquals(List.of("c", 4), bound.values());
    bound.execute().get();
    assertEquals(4, run("SELECT v FROM ps.t WHERE k = ?", "c").rows().get(0).getObject("v"));
  }
}
