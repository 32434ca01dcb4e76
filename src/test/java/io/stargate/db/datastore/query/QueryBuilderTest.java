/*
 * Runs QueryBuilder end to end against the data store. It covers schema statements for keyspaces,
 * tables, indexes, views and types, and data statements for insert, update, delete, select and
 * truncate. Each result is checked by reading system_schema or the rows back with raw CQL. Setup
 * recreates keyspace qb and fills partition 'a' of qb.t with c = 1..3, which the select tests
 * count on. Tests that write to qb.t use their own partition keys ('i', 'u', 'd', 'p1'…) so that
 * partition 'a' keeps exactly three rows. The text() helper gives QueryBuilder a function that
 * records the CQL it would prepare, so graph label syntax can be checked as plain text.
 */
package io.stargate.db.datastore.query;

import static io.stargate.db.datastore.query.WhereCondition.Predicate.CONTAINS;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.CONTAINS_KEY;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.EQ;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.GT;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.GTE;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.IN;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.LT;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.LTE;
import static io.stargate.db.schema.Column.Kind.Clustering;
import static io.stargate.db.schema.Column.Kind.PartitionKey;
import static io.stargate.db.schema.Column.Kind.Static;
import static io.stargate.db.schema.Column.Order.DESC;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;
import io.stargate.db.datastore.ResultSet.Row;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.Column.Type;
import io.stargate.db.schema.ImmutableCollectionIndexingType;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.MaterializedView;
import io.stargate.db.schema.UserDefinedType;
import io.stargate.stubs.Cassandra;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import org.apache.cassandra.stargate.db.ConsistencyLevel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QueryBuilderTest {

  /**
   * Replication map with factor 1, put into the CREATE KEYSPACE statements as is.
   */
  static final String SIMPLE = "{'class': 'SimpleStrategy', 'replication_factor': 1}";
  static DataStore dataStore;

  /**
   * Runs raw CQL through prepare and execute, blocking. It is used for setup and for reading back
   * what the builder did, so the checks don't rely on the builder under test.
   */
  static List<Row> rows(String cql, Object... values) throws Exception {
    return dataStore.prepare(cql).get().execute(values).get().rows();
  }

  /**
   * A new builder on the shared store, without the default keyspace that the two-argument
   * constructor takes.
   */
  static QueryBuilder builder() {
    return new QueryBuilder(dataStore);
  }

  /** A table (k text, c int, s int static, v text, m map<text, int>, PRIMARY KEY (k, c)). */
  static void table(String name) throws Exception {
    // There is no IF NOT EXISTS, so each name can be created only once per run. fl, a frozen list,
    // is needed for the full() index in createsIndexes.
    rows("CREATE TABLE qb." + name
        + " (k text, c int, s int static, v text, m map<text, int>, fl frozen<list<int>>, PRIMARY KEY (k, c))");
  }

  @BeforeAll
  static void keyspace() throws Exception {
    dataStore = Cassandra.dataStore();
    // Dropping first gives a rerun empty tables, because table() would fail on existing ones and
    // the select tests count rows.
    rows("DROP KEYSPACE IF EXISTS qb");
    rows("CREATE KEYSPACE qb WITH replication = " + SIMPLE);
    table("t");
    for (int c = 1; c <= 3; c++) {
      // Partition 'a' gets c = 1..3, with v 'v1'..'v3' and m {'m1': 1}..{'m3': 3}.
      // restrictsByEachPredicate's expected lists follow from these values.
      rows("INSERT INTO qb.t (k, c, v, m) VALUES ('a', ?, ?, ?)", c, "v" + c, Map.of("m" + c, c));
    }
  }

  @Test
  void createsAndAltersAKeyspace() throws Exception {
    builder().create().keyspace("qbk").ifNotExists().withReplication(SIMPLE).andDurableWrites(true).execute();
    // The alter replaces both options, so the reads below see factor 2 and durable writes off, not
    // the created values.
    builder().alter().keyspace("qbk")
        .withReplication("{'class': 'SimpleStrategy', 'replication_factor': 2}").andDurableWrites(false).execute();

    Row keyspace = rows("SELECT * FROM system_schema.keyspaces WHERE keyspace_name = 'qbk'").get(0);
    assertEquals(false, keyspace.getObject("durable_writes"));
    // Replication options are stored as text, so the factor reads back as "2".
    assertEquals("2", ((Map<?, ?>) keyspace.getObject("replication")).get("replication_factor"));
    // If a failure skips this drop, ifNotExists on the create keeps a rerun working.
    builder().drop().keyspace("qbk").execute();
  }

  @Test
  void createsATable() throws Exception {
    // Columns can be typed by a Type or by a Java class. The expected rows show Integer as int and
    // String as text. The apostrophe in the comment checks that the literal is quoted correctly.
    builder().create().table("qb", "made").ifNotExists()
        .column("k", Type.Text, PartitionKey)
        .column("c", Integer.class, Clustering, DESC)
        .column("s", Type.Int, Static)
        .column("v", String.class)
        .withComment("it's")
        .execute();

    assertEquals("it's", rows("SELECT comment FROM system_schema.tables"
        + " WHERE keyspace_name = 'qb' AND table_name = 'made'").get(0).getObject("comment"));
    List<Row> columns = rows("SELECT column_name, kind, clustering_order, type FROM system_schema.columns"
        + " WHERE keyspace_name = 'qb' AND table_name = 'made'");
    // Rows come back sorted by column_name, the clustering key of system_schema.columns, hence c,
    // k, s, v. Only the clustering column has an order, desc as set.
    assertEquals(
        List.of("c clustering desc int", "k partition_key none text", "s static none int", "v regular none text"),
        columns.stream().map(r -> r.getObject("column_name") + " " + r.getObject("kind") + " "
            + r.getObject("clustering_order") + " " + r.getObject("type")).toList());
  }

  /** The statement text that a data store is asked to prepare. */
  static String text(Function<QueryBuilder, CompletableFuture<MixinPreparedStatement>> job)
      throws Exception {
    // A one-slot array lets the lambda store the text it receives, since a local variable can't be
    // assigned from inside a lambda.
    String[] text = new String[1];
    job.apply(new QueryBuilder(cql -> {
      text[0] = cql;
      // Completing at once with null makes prepare finish immediately. The null statement is never
      // used.
      return CompletableFuture.completedFuture(null);
    })).get();
    // Holds the text of the last prepare call the job made.
    return text[0];
  }

  @Test
  void writesGraphLabelsOfANewTable() throws Exception {
    // Names are double-quoted, and a single partition key is still wrapped in its own parentheses.
    String table = "CREATE TABLE \"ks\".\"t\" (\"a\" text, \"b\" text, PRIMARY KEY ((\"a\"), \"b\"))";
    assertEquals(table + " WITH VERTEX LABEL \"person\"", text(b -> b.create().table("ks", "t")
        .column("a", Type.Text, PartitionKey).column("b", Type.Text, Clustering).withVertexLabel("person").prepare()));
    // With no name, withVertexLabel() writes a bare VERTEX LABEL, joined to the comment option by
    // AND.
    assertEquals(table + " WITH comment = 'x' AND VERTEX LABEL", text(b -> b.create().table("ks", "t")
        .column("a", Type.Text, PartitionKey).column("b", Type.Text, Clustering).withComment("x").withVertexLabel().prepare()));
    // Each end of the edge names a vertex label followed by its key column in parentheses.
    assertEquals(table + " WITH EDGE LABEL \"knows\" FROM \"person\"(\"a\") TO \"person\"(\"b\")",
        text(b -> b.create().table("ks", "t")
            .column("a", Type.Text, PartitionKey).column("b", Type.Text, Clustering)
            .withEdgeLabel("knows").fromVertexLabel("person").fromColumn("a")
            .toVertexLabel("person").toColumn("b", Clustering).prepare()));
  }

  @Test
  void altersGraphLabelsOfATable() throws Exception {
    String alter = "ALTER TABLE \"ks\".\"t\" ";
    // The ALTER forms below cover WITH and WITHOUT for both label kinds, and RENAME. WITHOUT EDGE
    // LABEL takes no name, and renaming the vertex label gives only the new name.
    assertEquals(alter + "WITH VERTEX LABEL \"v\"", text(b -> b.alter().table("ks", "t").withVertexLabel("v").prepare()));
    assertEquals(alter + "WITHOUT VERTEX LABEL \"v\"", text(b -> b.alter().table("ks", "t").withoutVertexLabel("v").prepare()));
    assertEquals(alter + "WITHOUT EDGE LABEL", text(b -> b.alter().table("ks", "t").withoutEdgeLabel().prepare()));
    assertEquals(alter + "WITH EDGE LABEL \"e\" FROM \"p\"(\"a\") TO \"q\"(\"b\")",
        text(b -> b.alter().table("ks", "t").withEdgeLabel("e").fromVertexLabel("p").fromColumn("a")
            .toVertexLabel("q").toColumn("b", Clustering).prepare()));
    assertEquals(alter + "RENAME VERTEX LABEL TO \"w\"",
        text(b -> b.alter().table("ks", "t").rename().vertexLabel().toLabel("w").prepare()));
    assertEquals(alter + "RENAME EDGE LABEL \"e\" TO \"f\"",
        text(b -> b.alter().table("ks", "t").rename().edgeLabel().fromLabel("e").toLabel("f").prepare()));
  }

  @Test
  void altersTheColumnsAndCommentOfATable() throws Exception {
    table("altered");

    // Both added columns go into one ALTER. The drop and the comment change are separate
    // statements, and only x should remain.
    builder().alter().table("qb", "altered").addColumn("x", Type.Int).addColumn("y", Type.Text).execute();
    builder().alter().table("qb", "altered").dropColumn("y").execute();
    builder().alter().table("qb", "altered").withComment("c2").execute();

    // The IN list limits the read to the two columns touched, so the table's own columns don't
    // appear.
    assertEquals(List.of("x"), rows("SELECT column_name FROM system_schema.columns"
        + " WHERE keyspace_name = 'qb' AND table_name = 'altered' AND column_name IN ('x', 'y')")
        .stream().map(r -> r.getObject("column_name")).toList());
    assertEquals("c2", rows("SELECT comment FROM system_schema.tables"
        + " WHERE keyspace_name = 'qb' AND table_name = 'altered'").get(0).getObject("comment"));
  }

  @Test
  void createsIndexes() throws Exception {
    table("indexed");

    // A plain index on v, then key and value indexes on the map m. fl takes a
    // CollectionIndexingType built directly with indexFull.
    builder().create().index("qb", "by_v").ifNotExists().on("qb", "indexed").column("v").execute();
    builder().create().index("qb", "by_m_keys").on("qb", "indexed").column("m").indexKeys().execute();
    builder().create().index("qb", "by_m_values").on("qb", "indexed").column("m").indexValues().execute();
    builder().create().index("qb", "by_fl").on("qb", "indexed").column("fl")
        .indexingType(ImmutableCollectionIndexingType.builder().indexFull(true).build()).execute();

    // A third index on m, over its entries.
    builder().create().index("qb", "by_m_entries").on("qb", "indexed").column("m").indexEntries().execute();

    // Rows are ordered by index_name (by_fl, by_m_entries, by_m_keys, by_m_values, by_v), the
    // clustering key of system_schema.indexes. Each target wraps the column in its indexing kind,
    // while the plain index shows the bare name.
    assertEquals(List.of("full(fl)", "entries(m)", "keys(m)", "values(m)", "v"), rows("SELECT options FROM system_schema.indexes"
        + " WHERE keyspace_name = 'qb' AND table_name = 'indexed'")
        .stream().map(r -> ((Map<?, ?>) r.getObject("options")).get("target")).toList());
  }

  @Test
  void createsAMaterializedViewAndReadsIt() throws Exception {
    table("base");

    // The view is keyed by v, with the base key columns k and c as clustering columns.
    builder().create().materializedView("qb", "by_value").ifNotExists().asSelect()
        .column("v", PartitionKey).column("k", Clustering).column("c", Clustering)
        .from("qb", "base").execute();
    // The row is written after the view exists, so the base write fills the view.
    rows("INSERT INTO qb.base (k, c, v) VALUES ('a', 1, 'x')");

    assertEquals("base", rows("SELECT base_table_name FROM system_schema.views"
        + " WHERE keyspace_name = 'qb' AND view_name = 'by_value'").get(0).getObject("base_table_name"));
    // from also takes schema entities, here a Keyspace and a MaterializedView. Reading by v = 'x'
    // returns the base row's k.
    ResultSet view = builder().select().star()
        .from(new Keyspace("qb"), new MaterializedView("by_value")).where("v", EQ, "x").execute();
    assertEquals("a", view.rows().get(0).getObject("k"));
  }

  @Test
  void createsAType() throws Exception {
    // Field columns need only a name and a type. Their keyspace, table and kind stay null.
    UserDefinedType address = new UserDefinedType("addr", List.of(
        ImmutableColumn.builder().name("street").type(Type.Text).build(),
        ImmutableColumn.builder().name("zip").type(Type.Int).build()));

    builder().create().type("qb", address).ifNotExists().execute();

    Row type = rows("SELECT * FROM system_schema.types WHERE keyspace_name = 'qb' AND type_name = 'addr'").get(0);
    // Fields keep their declared order, so the names and types line up by position.
    assertEquals(List.of("street", "zip"), type.getObject("field_names"));
    assertEquals(List.of("text", "int"), type.getObject("field_types"));
  }

  @Test
  void dropsEachKindOfEntity() throws Exception {
    // Raw CQL creates the entities so that only the drops go through the builder. The index and
    // the view depend on t, so they are dropped before it.
    rows("CREATE KEYSPACE qbd WITH replication = " + SIMPLE);
    rows("CREATE TABLE qbd.t (k int PRIMARY KEY, v int)");
    rows("CREATE INDEX i ON qbd.t (v)");
    rows("CREATE MATERIALIZED VIEW qbd.mv AS SELECT k, v FROM qbd.t WHERE k IS NOT NULL AND v IS NOT NULL PRIMARY KEY (v, k)");
    rows("CREATE TYPE qbd.addr (zip int)");

    builder().drop().index("qbd", "i").ifExists().execute();
    builder().drop().materializedView("qbd", "mv").execute();
    // The type already exists with its zip field. An empty field list is passed here.
    builder().drop().type("qbd", new UserDefinedType("addr", List.of())).execute();
    builder().drop().table("qbd", "t").ifExists().execute();
    assertEquals(0, rows("SELECT * FROM system_schema.tables WHERE keyspace_name = 'qbd'").size());
    assertEquals(0, rows("SELECT * FROM system_schema.types WHERE keyspace_name = 'qbd'").size());
    builder().drop().keyspace("qbd").ifExists().execute();

    assertEquals(0, rows("SELECT * FROM system_schema.keyspaces WHERE keyspace_name = 'qbd'").size());
  }

  @Test
  void insertsARowWithTtl() throws Exception {
    // value("v") with no value leaves a marker, which the argument to execute fills. ttl(60) is a
    // number written into the statement.
    ResultSet applied = builder().insertInto("qb", "t")
        .value("k", "i").value("c", 1).value("v").ifNotExists().ttl(60).execute("x");

    // With IF NOT EXISTS the result has an [applied] column. It is true because setup dropped qb,
    // so no row ('i', 1) existed.
    assertEquals(true, applied.rows().get(0).getObject("[applied]"));
    Row row = rows("SELECT v, TTL(v) FROM qb.t WHERE k = 'i' AND c = 1").get(0);
    assertEquals("x", row.getObject("v"));
    int ttl = (Integer) row.getObject("ttl(v)");
    // The TTL counts down from 60, so any value in (0, 60] passes.
    assertTrue(ttl > 0 && ttl <= 60, "ttl " + ttl);
  }

  @Test
  void updatesARow() throws Exception {
    rows("INSERT INTO qb.t (k, c, v) VALUES ('u', 1, 'x')");

    // IF EXISTS makes this a conditional update. It applies because the row was inserted just
    // before.
    builder().update("qb", "t").ttl(60).value("v", "y").where("k", EQ, "u").where("c", EQ, 1).ifExists().execute();

    assertEquals("y", rows("SELECT v FROM qb.t WHERE k = 'u' AND c = 1").get(0).getObject("v"));
  }

  @Test
  void deletesAColumnThenARow() throws Exception {
    rows("INSERT INTO qb.t (k, c, v) VALUES ('d', 1, 'x')");

    // Deleting one column keeps the row, so the read still finds it, with v null. The second
    // delete, by partition key alone, removes every row of 'd'.
    builder().delete().column("v").from("qb", "t").where("k", EQ, "d").where("c", EQ, 1).ifExists().execute();
    assertNull(rows("SELECT v FROM qb.t WHERE k = 'd' AND c = 1").get(0).getObject("v"));
    builder().delete().from("qb", "t").where("k", EQ, "d").execute();

    assertEquals(0, rows("SELECT * FROM qb.t WHERE k = 'd'").size());
  }

  @Test
  void selectsOrderedLimitedRowsWithWriteTime() throws Exception {
    // Partition 'a', ordered by c descending and limited to two rows, gives c = 3 then 2.
    // withWriteTimeColumn adds writetime(v), in microseconds, which is positive once written.
    List<Row> rows = builder().select().column("c").column("v").from("qb", "t").where("k", EQ, "a")
        .limit(2).orderBy("c", DESC).allowFiltering(true).withWriteTimeColumn("v").execute().rows();

    assertEquals(List.of(3, 2), rows.stream().map(r -> r.getObject("c")).toList());
    assertTrue((Long) rows.get(0).getObject("writetime(v)") > 0);
    // An empty OptionalLong means no limit, so all three rows come back.
    assertEquals(3, builder().select().star().from("qb", "t").where("k", EQ, "a")
        .limit(OptionalLong.empty()).execute().rows().size());
  }

  /**
   * Selects c from partition 'a' with one extra condition. ALLOW FILTERING lets the conditions on
   * the map m run without an index.
   */
  static List<Object> cs(WhereCondition.Predicate predicate, String column, Object value) throws Exception {
    return builder().select().column("c").from("qb", "t").where("k", EQ, "a")
        .where(column, predicate, value).allowFiltering(true).execute().rows().stream()
        .map(r -> r.getObject("c")).toList();
  }

  @Test
  void restrictsByEachPredicate() throws Exception {
    // The rows hold c = 1..3 with m = {'m<c>': c}. LT 2 gives 1, LTE 2 gives 1 and 2, IN (1, 3)
    // skips 2, CONTAINS 2 matches c = 2's value, and CONTAINS KEY 'm3' matches c = 3's key.
    assertEquals(List.of(1), cs(LT, "c", 2));
    assertEquals(List.of(1, 2), cs(LTE, "c", 2));
    assertEquals(List.of(3), cs(GT, "c", 2));
    assertEquals(List.of(2, 3), cs(GTE, "c", 2));
    assertEquals(List.of(1, 3), cs(IN, "c", List.of(1, 3)));
    assertEquals(List.of(2), cs(CONTAINS, "m", 2));
    assertEquals(List.of(3), cs(CONTAINS_KEY, "m", "m3"));
  }

  @Test
  void leavesAnIgnoredConditionOut() throws Exception {
    // The condition would keep only c = 1. Getting all three rows back shows that the ignored
    // condition is left out of the statement.
    WhereCondition<Object> ignored = ImmutableWhereCondition.builder()
        .column(ImmutableColumn.builder().name("c").build()).predicate(EQ).value(1).ignored(true).build();

    assertEquals(3, builder().select().from("qb", "t").where("k", EQ, "a").where(ignored).execute().rows().size());
  }

  @Test
  void truncatesATable() throws Exception {
    // The test uses its own table, so emptying it leaves qb.t's rows for the other tests.
    table("truncated");
    rows("INSERT INTO qb.truncated (k, c) VALUES ('a', 1)");

    builder().truncate().table("qb", "truncated").execute();

    assertEquals(0, rows("SELECT * FROM qb.truncated").size());
  }

  @Test
  void runsNowLaterAndAtAConsistencyLevel() throws Exception {
    // future() hands back a future to wait on, while execute() returns the result set directly.
    assertEquals(3, builder().select().from("qb", "t").where("k", EQ, "a").future().get().rows().size());
    assertEquals(3, builder().select().from("qb", "t").where("k", EQ, "a")
        .consistencyLevel(ConsistencyLevel.LOCAL_ONE).execute().rows().size());

    // QUORUM of three replicas needs two, and the test expects that to be unavailable. LOCAL_ONE
    // above needs one replica of qb's single copy.
    rows("CREATE KEYSPACE IF NOT EXISTS qb3 WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 3}");
    rows("CREATE TABLE IF NOT EXISTS qb3.t (k text PRIMARY KEY)");
    ExecutionException e = assertThrows(ExecutionException.class,
        () -> builder().select().from("qb3", "t").consistencyLevel(ConsistencyLevel.QUORUM).execute());
    // Here execute throws the ExecutionException itself, and its message names the level that
    // couldn't be met.
    assertTrue(e.getMessage().contains("at consistency QUORUM"), e.getMessage());
  }

  @Test
  void preparesOnceAndRunsMany() throws Exception {
    // The two markers, for k and v, are filled on each run, while c stays the literal 7.
    MixinPreparedStatement insert = builder().insertInto("qb", "t")
        .value("k").value("c", 7).value("v").prepare().get();

    // The same prepared statement runs with plain values, with a consistency level first, and
    // through bind.
    insert.execute("p1", "x").get();
    insert.execute(ConsistencyLevel.ONE, "p2", "y").get();
    insert.bind("p3", "z").execute().get();

    // bind reports the values of every column in statement order, the literal 7 included: k, c, v.
    assertEquals(List.of("p3", 7, "z"), insert.bind("p3", "z").values());
    assertEquals("y", rows("SELECT v FROM qb.t WHERE k = 'p2' AND c = 7").get(0).getObject("v"));
    assertEquals("z", rows("SELECT v FROM qb.t WHERE k = 'p3' AND c = 7").get(0).getObject("v"));
  }

  @Test
  void fillsMarkersInStatementOrderApplyingBindingFunctions() throws Exception {
    // A Value or a WhereCondition can carry a binding function that turns each argument bound to
    // its marker.
    Column c = ImmutableColumn.builder().name("c").build();
    Value<Integer> doubled = ImmutableValue.<Integer>builder().column(c).bindingFunction(i -> i * 2).build();
    WhereCondition<String> upper = ImmutableWhereCondition.<String>builder()
        .column(ImmutableColumn.builder().name("k").build()).predicate(EQ).bindingFunction(String::toUpperCase).build();

    // ttl() with no number adds a TTL marker, which comes first in the UPDATE. bind(100, "b")
    // gives a TTL of 100, then v's literal "b", then k as "b" turned into "B" by upper, then c's
    // literal 4.
    MixinPreparedStatement update = builder().update("qb", "t").ttl().value("v", "b")
        .where(upper).where(c, EQ, 4).prepare().get();
    // In the INSERT the TTL marker comes last. bind(2, "x", 100) passes 2 through doubled, giving
    // c = 4, then v = "x" and a TTL of 100.
    MixinPreparedStatement insert = builder().insertInto("qb", "t")
        .value("k", "B").value(doubled).value("v").ttl().prepare().get();

    assertEquals(List.of(100, "b", "B", 4), update.bind(100, "b").values());
    assertEquals(List.of("B", 4, "x", 100), insert.bind(2, "x", 100).values());

    // A binding function may return null. Here an empty string becomes null for v, which is why
    // the expected list uses Arrays.asList, since List.of rejects nulls.
    Value<String> blankAsNull = ImmutableValue.<String>builder()
        .column(ImmutableColumn.builder().name("v").build()).bindingFunction(s -> s.isEmpty() ? null : s).build();
    assertEquals(Arrays.asList("B", 1, null), builder().insertInto("qb", "t")
        .value("k", "B").value("c", 1).value(blankAsNull).prepare().get().bind("").values());
  }

  @Test
  void namesTablesInTheDefaultKeyspace() throws Exception {
    // With a default keyspace, from takes the table name alone.
    ResultSet rows = new QueryBuilder(dataStore, "qb").select().column("c").from("t").where("k", EQ, "a").execute();

    assertEquals(3, rows.rows().size());
  }
}
