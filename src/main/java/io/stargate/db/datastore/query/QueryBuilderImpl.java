/*
 * Collects the builder's calls in mutable fields and, on prepare, writes one CQL string for the
 * chosen statement kind and target, which the data store then prepares. While the text is written,
 * each bind marker appends a function to a shared list, in the same left-to-right order as its
 * "?". MixinPreparedStatement replays that list to insert the fixed values and draw the rest from
 * the caller's values. A statement kind must be chosen before prepare, because cql switches on it.
 * Fields are never reset, so one instance describes one statement.
 */
package io.stargate.db.datastore.query;

import static java.util.stream.Collectors.joining;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;
import io.stargate.db.schema.CollectionIndexingType;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.ImmutableCollectionIndexingType;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.MaterializedView;
import io.stargate.db.schema.SchemaEntity;
import io.stargate.db.schema.SecondaryIndex;
import io.stargate.db.schema.Table;
import io.stargate.db.schema.UserDefinedType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/**
 * Gathers the calls made through a {@link QueryBuilder} and writes the CQL statement they
 * describe. Names are quoted; every value of a DML statement is a bind marker, filled by the value
 * given to the builder if there is one, else by the next of the values given to execute or bind.
 */
public class QueryBuilderImpl {

  /**
   * Picks the branch of cql that writes the text; SELECT falls to its default branch.
   */
  private enum Statement {
    CREATE, ALTER, DROP, INSERT, UPDATE, DELETE, SELECT, TRUNCATE
  }

  private enum Target {
    KEYSPACE("KEYSPACE"), TABLE("TABLE"), INDEX("INDEX"), VIEW("MATERIALIZED VIEW"), TYPE("TYPE");

    /**
     * The keyword written after CREATE or DROP, so VIEW writes "MATERIALIZED VIEW".
     */
    private final String cql;

    Target(String cql) {
      this.cql = cql;
    }
  }

  private final DataStore dataStore;
  /**
   * Used by the overloads that take only a name; when it is null, qualified writes the name with
   * no keyspace prefix.
   */
  private final String defaultKeyspace;

  private Statement statement;
  private Target target;
  /**
   * For a keyspace target this stays null and name holds the keyspace, so qualifiedName writes
   * only that name.
   */
  private String keyspace;
  private String name;
  /**
   * Shared by from, for a view's base table, and by on, for an index's table.
   */
  private String sourceKeyspace;
  private String sourceTable;
  private UserDefinedType userDefinedType;
  private boolean ifNotExists;
  private boolean ifExists;
  private String replication;
  /**
   * Boxed, so durable_writes is written only after andDurableWrites has been called.
   */
  private Boolean durableWrites;
  private String comment;
  private boolean star;
  /**
   * Read differently by each statement: definitions and key for CREATE TABLE, selection and key
   * for a view, the deleted columns for DELETE, the selection for SELECT, and the last entry as
   * the indexed column.
   */
  private final List<Column> columns = new ArrayList<>();
  private final List<Column> addColumns = new ArrayList<>();
  private final List<Column> dropColumns = new ArrayList<>();
  private CollectionIndexingType indexingType;
  private final List<Value<?>> values = new ArrayList<>();
  private final List<WhereCondition<?>> wheres = new ArrayList<>();
  private final List<ColumnOrder> orders = new ArrayList<>();
  /** Not set: no TTL; empty: its marker is filled from the values given to execute. */
  private Optional<Integer> ttl;
  /** CQL binds LIMIT as an int. */
  private Integer limit;
  private boolean allowFiltering;
  private String writeTimeColumn;
  private ConsistencyLevel consistencyLevel;
  /** Graph labels (DSE): not set, set with no name (empty), or set with a name. */
  private Optional<String> vertexLabel;
  /**
   * Same three states as vertexLabel; written only by ALTER TABLE as a WITHOUT clause.
   */
  private Optional<String> withoutVertexLabel;
  private Optional<String> edgeLabel;
  private Optional<String> withoutEdgeLabel;
  /**
   * Written only when edgeLabel is set, as the FROM and TO parts of the edge label option.
   */
  private String fromVertexLabel;
  private String toVertexLabel;
  private final List<Column> fromColumns = new ArrayList<>();
  private final List<Column> toColumns = new ArrayList<>();
  /**
   * "VERTEX" or "EDGE", set by vertexLabel() and edgeLabel(); when it is set, ALTER TABLE writes
   * RENAME from fromLabel, which may be absent, to toLabel.
   */
  private String renamedLabel;
  private String fromLabel;
  private String toLabel;

  public QueryBuilderImpl(DataStore dataStore) {
    this(dataStore, null);
  }

  public QueryBuilderImpl(DataStore dataStore, String defaultKeyspace) {
    this.dataStore = dataStore;
    this.defaultKeyspace = defaultKeyspace;
  }

  // Statements and what they apply to

  public void create() {
    statement = Statement.CREATE;
  }

  public void alter() {
    statement = Statement.ALTER;
  }

  public void drop() {
    statement = Statement.DROP;
  }

  public void truncate() {
    statement = Statement.TRUNCATE;
  }

  public void select() {
    statement = Statement.SELECT;
  }

  public void delete() {
    statement = Statement.DELETE;
  }

  public void insertInto(String keyspace, String table) {
    statement = Statement.INSERT;
    // Also sets the target table, so an INSERT needs no later from or table call.
    table(keyspace, table);
  }

  public void insertInto(Keyspace keyspace, Table table) {
    insertInto(keyspace.name(), table.name());
  }

  public void update(String keyspace, String table) {
    statement = Statement.UPDATE;
    table(keyspace, table);
  }

  public void update(Keyspace keyspace, Table table) {
    update(keyspace.name(), table.name());
  }

  private void target(Target target, String keyspace, String name) {
    this.target = target;
    this.keyspace = keyspace;
    this.name = name;
  }

  public void keyspace(String keyspace) {
    target(Target.KEYSPACE, null, keyspace);
  }

  public void keyspace(Keyspace keyspace) {
    keyspace(keyspace.name());
  }

  public void table(String keyspace, String table) {
    target(Target.TABLE, keyspace, table);
  }

  public void table(String table) {
    // With no default keyspace this writes the table name unqualified.
    table(defaultKeyspace, table);
  }

  public void table(Keyspace keyspace, Table table) {
    table(keyspace.name(), table.name());
  }

  public void index(String keyspace, String index) {
    target(Target.INDEX, keyspace, index);
  }

  public void index(String index) {
    index(defaultKeyspace, index);
  }

  public void index(SecondaryIndex index) {
    index(index.name());
  }

  public void index(Keyspace keyspace, SecondaryIndex index) {
    index(keyspace.name(), index.name());
  }

  public void materializedView(String keyspace, String name) {
    target(Target.VIEW, keyspace, name);
  }

  public void materializedView(Keyspace keyspace, String name) {
    materializedView(keyspace.name(), name);
  }

  public void materializedView(String name) {
    materializedView(defaultKeyspace, name);
  }

  public void type(String keyspace, UserDefinedType userDefinedType) {
    target(Target.TYPE, keyspace, userDefinedType.name());
    // Kept because CREATE TYPE writes the type's own columns, not those added through column.
    this.userDefinedType = userDefinedType;
  }

  /** The table read by a SELECT or DELETE, or the base table of a materialized view. */
  public void from(String keyspace, String table) {
    // Call order matters: after materializedView, from records the base table and keeps the view
    // as the target; otherwise from switches the target to that table.
    if (target == Target.VIEW) {
      sourceKeyspace = keyspace;
      sourceTable = table;
    } else {
      table(keyspace, table);
    }
  }

  public void from(String table) {
    from(defaultKeyspace, table);
  }

  public void from(Keyspace keyspace, Table table) {
    from(keyspace.name(), table.name());
  }

  public void from(Keyspace keyspace, MaterializedView view) {
    from(keyspace.name(), view.name());
  }

  /** The table of a secondary index. */
  public void on(String keyspace, String table) {
    sourceKeyspace = keyspace;
    sourceTable = table;
  }

  public void on(String table) {
    // Uses the keyspace of the current target, so index(keyspace, name) has to come before
    // on(table).
    on(keyspace, table);
  }

  public void on(Keyspace keyspace, Table table) {
    on(keyspace.name(), table.name());
  }

  public void ifNotExists() {
    ifNotExists(true);
  }

  public void ifNotExists(boolean ifNotExists) {
    this.ifNotExists = ifNotExists;
  }

  public void ifExists() {
    ifExists(true);
  }

  public void ifExists(boolean ifExists) {
    this.ifExists = ifExists;
  }

  // Schema

  public void withReplication(String replication) {
    this.replication = replication;
  }

  public void andDurableWrites(boolean durableWrites) {
    this.durableWrites = durableWrites;
  }

  /**
   * Type and kind pass through as given, null included, while order is set on the builder only
   * when one is given.
   */
  private static Column buildColumn(
      String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
    ImmutableColumn.Builder column = ImmutableColumn.builder().name(name).type(type).kind(kind);
    return order == null ? column.build() : column.order(order).build();
  }

  public void column(Column column) {
    columns.add(column);
  }

  public void column(Collection<Column> columns) {
    this.columns.addAll(columns);
  }

  public void column(String name) {
    // The cast picks the ColumnType overload; a bare null would be ambiguous between it and the
    // Class overload.
    column(name, (Column.ColumnType) null, null, null);
  }

  public void column(String name, Column.Kind kind) {
    column(name, (Column.ColumnType) null, kind, null);
  }

  public void column(String name, Column.Kind kind, Column.Order order) {
    column(name, (Column.ColumnType) null, kind, order);
  }

  public void column(String name, Column.ColumnType type) {
    column(name, type, null, null);
  }

  public void column(String name, Column.ColumnType type, Column.Kind kind) {
    column(name, type, kind, null);
  }

  public void column(String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
    columns.add(buildColumn(name, type, kind, order));
  }

  public void column(String name, Class definition) {
    column(name, definition, null, null);
  }

  public void column(String name, Class definition, Column.Kind kind) {
    column(name, definition, kind, null);
  }

  public void column(String name, Class definition, Column.Kind kind, Column.Order order) {
    // Converts the Java class through Column.ColumnType.of, as with UUID.class and String.class in
    // the example.
    column(name, Column.ColumnType.of(definition), kind, order);
  }

  public void addColumn(Column column) {
    addColumns.add(column);
  }

  public void addColumn(Collection<Column> columns) {
    addColumns.addAll(columns);
  }

  public void addColumn(String name) {
    addColumn(name, null);
  }

  public void addColumn(String name, Column.ColumnType type) {
    addColumns.add(buildColumn(name, type, null, null));
  }

  public void dropColumn(Column column) {
    dropColumns.add(column);
  }

  public void dropColumn(Collection<Column> columns) {
    dropColumns.addAll(columns);
  }

  public void dropColumn(String column) {
    dropColumn(buildColumn(column, null, null, null));
  }

  public void withComment(String comment) {
    this.comment = comment;
  }

  public void asSelect() {}

  public void star() {
    star = true;
  }

  public void indexingType(CollectionIndexingType indexingType) {
    this.indexingType = indexingType;
  }

  public void indexKeys() {
    // Each indexing method sets a single flag; indexedColumn tests keys, values, entries, then
    // full, and the first true flag wins.
    indexingType(ImmutableCollectionIndexingType.builder().indexKeys(true).build());
  }

  public void indexValues() {
    indexingType(ImmutableCollectionIndexingType.builder().indexValues(true).build());
  }

  public void indexEntries() {
    indexingType(ImmutableCollectionIndexingType.builder().indexEntries(true).build());
  }

  public void indexFull() {
    indexingType(ImmutableCollectionIndexingType.builder().indexFull(true).build());
  }

  // Graph labels (DSE)

  public void withVertexLabel() {
    // Empty means the label is written with no name, as "VERTEX LABEL".
    vertexLabel = Optional.empty();
  }

  public void withVertexLabel(String vertexLabel) {
    this.vertexLabel = Optional.of(vertexLabel);
  }

  public void withoutVertexLabel() {
    withoutVertexLabel = Optional.empty();
  }

  public void withoutVertexLabel(String vertexLabel) {
    withoutVertexLabel = Optional.of(vertexLabel);
  }

  public void withEdgeLabel() {
    edgeLabel = Optional.empty();
  }

  public void withEdgeLabel(String edgeLabel) {
    this.edgeLabel = Optional.of(edgeLabel);
  }

  public void withoutEdgeLabel() {
    withoutEdgeLabel = Optional.empty();
  }

  public void withoutEdgeLabel(String edgeLabel) {
    withoutEdgeLabel = Optional.of(edgeLabel);
  }

  public void fromVertexLabel(String fromVertexLabel) {
    this.fromVertexLabel = fromVertexLabel;
  }

  public void toVertexLabel(String toVertexLabel) {
    this.toVertexLabel = toVertexLabel;
  }

  public void fromColumn(String name) {
    fromColumn(name, null);
  }

  public void fromColumn(String name, Column.Kind kind) {
    fromColumn(buildColumn(name, null, kind, null));
  }

  public void fromColumn(Column column) {
    fromColumns.add(column);
  }

  public void fromColumn(List<Column> columns) {
    fromColumns.addAll(columns);
  }

  public void toColumn(String name, Column.Kind kind) {
    toColumn(buildColumn(name, null, kind, null));
  }

  public void toColumn(Column column) {
    toColumns.add(column);
  }

  public void toColumn(List<Column> columns) {
    toColumns.addAll(columns);
  }

  /**
   * vertexLabel() and edgeLabel() below differ from withVertexLabel and withEdgeLabel: they choose
   * which kind of label ALTER TABLE renames.
   */
  public void rename() {}

  public void vertexLabel() {
    renamedLabel = "VERTEX";
  }

  public void edgeLabel() {
    renamedLabel = "EDGE";
  }

  public void fromLabel(String fromLabel) {
    this.fromLabel = fromLabel;
  }

  public void toLabel(String label) {
    toLabel = label;
  }

  // Data

  public void value(Value<?> value) {
    // The order of value calls sets the column order of INSERT and SET, and so the order of their
    // markers.
    values.add(value);
  }

  public void value(Collection<Value<?>> values) {
    this.values.addAll(values);
  }

  public void value(Column column) {
    // A Value with no value leaves its marker open, to be filled from execute's values.
    value(ImmutableValue.builder().column(column).build());
  }

  public void value(Column column, Object value) {
    value(Value.create(column, value));
  }

  public void value(String name) {
    value(buildColumn(name, null, null, null));
  }

  public void value(String name, Object value) {
    value(buildColumn(name, null, null, null), value);
  }

  public void where(Where<?> where) {
    // Every Where passed here must be a WhereCondition; any other implementation throws
    // ClassCastException.
    wheres.add((WhereCondition<?>) where);
  }

  public void where(Collection<? extends Where<?>> predicates) {
    predicates.forEach(this::where);
  }

  public void where(Column column, WhereCondition.Predicate predicate) {
    where(ImmutableWhereCondition.builder().column(column).predicate(predicate).build());
  }

  public void where(Column column, WhereCondition.Predicate predicate, Object value) {
    where(ImmutableWhereCondition.builder().column(column).predicate(predicate).value(value).build());
  }

  public void where(String name, WhereCondition.Predicate predicate) {
    where(buildColumn(name, null, null, null), predicate);
  }

  public void where(String name, WhereCondition.Predicate predicate, Object value) {
    where(buildColumn(name, null, null, null), predicate, value);
  }

  public void ttl() {
    // An empty TTL is drawn from the caller's values, while ttl(int) fixes it in the statement.
    ttl = Optional.empty();
  }

  public void ttl(int ttl) {
    this.ttl = Optional.of(ttl);
  }

  public void limit(long limit) {
    // Limits above int range are clamped; for example, 5_000_000_000 becomes 2147483647.
    this.limit = (int) Math.min(limit, Integer.MAX_VALUE);
  }

  public void limit(OptionalLong limit) {
    if (limit.isPresent()) {
      limit(limit.getAsLong());
    } else {
      // An empty OptionalLong clears any limit set earlier.
      this.limit = null;
    }
  }

  public void orderBy(String name) {
    orderBy(name, Column.Order.ASC);
  }

  public void orderBy(String name, Column.Order order) {
    orderBy(buildColumn(name, null, null, null), order);
  }

  public void orderBy(Column column) {
    // Uses the column's own order, or ASC when it has none.
    orderBy(column, column.order() == null ? Column.Order.ASC : column.order());
  }

  public void orderBy(Column column, Column.Order order) {
    orders.add(ImmutableColumnOrder.builder().column(column).order(order).build());
  }

  public void orderBy(ColumnOrder... orders) {
    orderBy(Arrays.asList(orders));
  }

  public void orderBy(List<ColumnOrder> orders) {
    this.orders.addAll(orders);
  }

  public void allowFiltering(boolean allow) {
    allowFiltering = allow;
  }

  public void withWriteTimeColumn(String writeTimeColumnName) {
    writeTimeColumn = writeTimeColumnName;
  }

  // Running

  public void consistencyLevel(ConsistencyLevel consistencyLevel) {
    this.consistencyLevel = consistencyLevel;
  }

  public CompletableFuture<MixinPreparedStatement> prepare() {
    // A new list is made on each prepare, and cql fills it while writing the text, so both reflect
    // the builder's state at this moment.
    List<Function<Iterator<Object>, Object>> markers = new ArrayList<>();
    String cql = cql(markers);
    return dataStore
        .prepare(cql)
        .thenApply(prepared -> new MixinPreparedStatement(prepared, markers, consistencyLevel));
  }

  public CompletableFuture<ResultSet> future() {
    // No caller values are passed here, so every marker needs a value given to the builder, or
    // binding fails with NoSuchElementException.
    return prepare().thenCompose(prepared -> prepared.execute());
  }

  public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
    // Blocks until the statement has run; any failure surfaces as ExecutionException.
    return prepare().thenCompose(prepared -> prepared.execute(params)).get();
  }

  // The CQL

  private String cql(List<Function<Iterator<Object>, Object>> markers) {
    // A switch on a null statement throws NullPointerException, so create, alter, drop, truncate,
    // select, delete, insertInto or update must be called first.
    switch (statement) {
      case CREATE:
        return createCql();
      case ALTER:
        // Every ALTER target other than a keyspace is written as ALTER TABLE.
        return target == Target.KEYSPACE
            ? "ALTER KEYSPACE " + qualifiedName() + keyspaceOptions()
            : alterTableCql();
      case DROP:
        // For example, drop().ifExists() on table ks.t writes DROP TABLE IF EXISTS, then the
        // qualified name.
        return "DROP " + target.cql + (ifExists ? " IF EXISTS " : " ") + qualifiedName();
      case TRUNCATE:
        return "TRUNCATE " + qualifiedName();
      case INSERT:
        // The column list and the markers come from the same values list in the same order, so the
        // nth column matches the nth "?". The TTL marker comes last.
        return "INSERT INTO " + qualifiedName()
            + values.stream().map(v -> v.column().cqlName()).collect(joining(", ", " (", ")"))
            + values.stream().map(v -> marker(markers, v)).collect(joining(", ", " VALUES (", ")"))
            + (ifNotExists ? " IF NOT EXISTS" : "")
            + ttlCql(markers);
      case UPDATE:
        // The markers run in this order: TTL, then SET values, then WHERE values. Open ones take
        // caller values in that order, e.g. ttl(), value("name"), where id open gives execute(ttl,
        // name, id).
        return "UPDATE " + qualifiedName()
            + ttlCql(markers)
            + values.stream()
                .map(v -> v.column().cqlName() + " = " + marker(markers, v))
                .collect(joining(", ", " SET ", ""))
            + whereCql(markers)
            + (ifExists ? " IF EXISTS" : "");
      case DELETE:
        // With no columns the DELETE names none, which in CQL removes whole rows.
        return "DELETE " + (columns.isEmpty() ? "" : names(columns) + " ")
            + "FROM " + qualifiedName()
            + whereCql(markers)
            + (ifExists ? " IF EXISTS" : "");
      default:
        return selectCql(markers);
    }
  }

  private String createCql() {
    // The trailing space of each alternative separates the keyword from the name that follows.
    String create = "CREATE " + target.cql + (ifNotExists ? " IF NOT EXISTS " : " ");
    switch (target) {
      case KEYSPACE:
        return create + qualifiedName() + keyspaceOptions();
      case TABLE:
        // For the example's users table this writes id, name and age with their types, then
        // PRIMARY KEY ((id)), followed by any WITH options.
        return create + qualifiedName() + " ("
            + definitions(columns) + ", PRIMARY KEY (" + primaryKey() + "))"
            + withOptions(tableOptions());
      case INDEX:
        // The index name gets no keyspace prefix; its table comes from on.
        return create + SchemaEntity.cqlName(name) + " ON " + qualified(sourceKeyspace, sourceTable)
            + " (" + indexedColumn() + ")";
      case VIEW:
        // Each key column gets an IS NOT NULL condition, so even with star the key columns must
        // still be added through column.
        return create + qualifiedName() + " AS SELECT " + (star ? "*" : names(columns))
            + " FROM " + qualified(sourceKeyspace, sourceTable)
            + columns.stream()
                .filter(c -> c.kind() == Column.Kind.PartitionKey || c.kind() == Column.Kind.Clustering)
                .map(c -> c.cqlName() + " IS NOT NULL")
                .collect(joining(" AND ", " WHERE ", ""))
            + " PRIMARY KEY (" + primaryKey() + ")"
            + withOptions(clusteringOrder().stream());
      default:
        // The default branch is TYPE, which needs type(...) to have set userDefinedType.
        return create + qualifiedName() + " (" + definitions(userDefinedType.columns()) + ")";
    }
  }

  private String alterTableCql() {
    // Each clause is written only when its list or field is set, and the label clauses come after
    // the WITH options.
    return "ALTER TABLE " + qualifiedName()
        + (addColumns.isEmpty() ? "" : " ADD (" + definitions(addColumns) + ")")
        + (dropColumns.isEmpty() ? "" : " DROP (" + names(dropColumns) + ")")
        + withOptions(tableOptions())
        + (withoutVertexLabel == null ? "" : " WITHOUT " + label("VERTEX", withoutVertexLabel))
        + (withoutEdgeLabel == null ? "" : " WITHOUT " + label("EDGE", withoutEdgeLabel))
        + (renamedLabel != null
            ? " RENAME " + label(renamedLabel, Optional.ofNullable(fromLabel))
                + " TO " + SchemaEntity.cqlName(toLabel)
            : "");
  }

  private String selectCql(List<Function<Iterator<Object>, Object>> markers) {
    // Copied into an ArrayList because toList returns an unmodifiable list and WRITETIME may be
    // appended.
    List<String> selection =
        new ArrayList<>(star ? List.of("*") : columns.stream().map(Column::cqlName).toList());
    if (writeTimeColumn != null) {
      selection.add("WRITETIME(" + SchemaEntity.cqlName(writeTimeColumn) + ")");
    }
    // With neither star nor columns nor a write-time column, the selection falls back to "*".
    return "SELECT " + (selection.isEmpty() ? "*" : String.join(", ", selection))
        + " FROM " + qualifiedName()
        + whereCql(markers)
        + (orders.isEmpty()
            ? ""
            : orders.stream()
                .map(o -> o.column().cqlName() + " " + o.order())
                .collect(joining(", ", " ORDER BY ", "")))
        + (limit == null ? "" : " LIMIT " + marker(markers, Optional.of(limit)))
        + (allowFiltering ? " ALLOW FILTERING" : "");
  }

  private String qualifiedName() {
    return qualified(keyspace, name);
  }

  private static String qualified(String keyspace, String name) {
    // A null keyspace leaves the name without a prefix.
    return (keyspace == null ? "" : SchemaEntity.cqlName(keyspace) + ".") + SchemaEntity.cqlName(name);
  }

  private static String names(List<Column> columns) {
    return columns.stream().map(Column::cqlName).collect(joining(", "));
  }

  private static String definitions(List<Column> columns) {
    return columns.stream()
        .map(c -> c.cqlName()
            + (c.type() == null ? "" : " " + c.type().cqlDefinition())
            + (c.kind() == Column.Kind.Static ? " STATIC" : ""))
        .collect(joining(", "));
  }

  /** The partition key columns in their own parentheses, then the clustering columns. */
  private String primaryKey() {
    // Partition columns a and b with clustering column c give "(a, b), c", so the key reads
    // PRIMARY KEY ((a, b), c); with no partition columns the first part is "()".
    return Stream.concat(
            Stream.of("(" + names(ofKind(Column.Kind.PartitionKey)) + ")"),
            ofKind(Column.Kind.Clustering).stream().map(Column::cqlName))
        .collect(joining(", "));
  }

  private List<Column> ofKind(Column.Kind kind) {
    return columns.stream().filter(c -> c.kind() == kind).toList();
  }

  /** The clustering order, written only when a clustering column is in descending order. */
  private Optional<String> clusteringOrder() {
    List<Column> clustering = ofKind(Column.Kind.Clustering);
    // Clustering c ASC and d DESC gives CLUSTERING ORDER BY (c ASC, d DESC); when no column is
    // DESC, no clause is written.
    return clustering.stream().anyMatch(c -> c.order() == Column.Order.DESC)
        ? Optional.of(clustering.stream()
            .map(c -> c.cqlName() + " " + c.order())
            .collect(joining(", ", "CLUSTERING ORDER BY (", ")")))
        : Optional.empty();
  }

  private Stream<String> tableOptions() {
    // Options keep this order: clustering, comment, vertex label, edge label. Absent ones drop out
    // through flatMap, and quotes in a comment are doubled, so it's becomes 'it''s'.
    return Stream.of(
            clusteringOrder(),
            Optional.ofNullable(comment).map(c -> "comment = '" + c.replace("'", "''") + "'"),
            Optional.ofNullable(vertexLabel).map(l -> label("VERTEX", l)),
            Optional.ofNullable(edgeLabel)
                .map(l -> label("EDGE", l)
                    + " FROM " + SchemaEntity.cqlName(fromVertexLabel) + "(" + names(fromColumns) + ")"
                    + " TO " + SchemaEntity.cqlName(toVertexLabel) + "(" + names(toColumns) + ")"))
        .flatMap(Optional::stream);
  }

  private String keyspaceOptions() {
    return withOptions(Stream.of(
            Optional.ofNullable(replication).map(r -> "replication = " + r),
            Optional.ofNullable(durableWrites).map(d -> "durable_writes = " + d))
        .flatMap(Optional::stream));
  }

  private static String withOptions(Stream<String> options) {
    List<String> all = options.toList();
    // With no options nothing is written, so no bare WITH appears.
    return all.isEmpty() ? "" : " WITH " + String.join(" AND ", all);
  }

  private static String label(String kind, Optional<String> name) {
    // Empty gives "VERTEX LABEL"; a name adds a space and the name written by cqlName.
    return kind + " LABEL" + name.map(n -> " " + SchemaEntity.cqlName(n)).orElse("");
  }

  private String indexedColumn() {
    // The last column added is indexed; if none was added, get throws IndexOutOfBoundsException.
    String column = columns.get(columns.size() - 1).cqlName();
    if (indexingType == null) {
      return column;
    }
    // Indexing keys of column m gives KEYS(m); a type with no flag set gives just (m).
    String function = indexingType.indexKeys() ? "KEYS"
        : indexingType.indexValues() ? "VALUES"
        : indexingType.indexEntries() ? "ENTRIES"
        : indexingType.indexFull() ? "FULL" : "";
    return function + "(" + column + ")";
  }

  private String ttlCql(List<Function<Iterator<Object>, Object>> markers) {
    // A null TTL writes nothing; an empty one takes a caller value and a present one is fixed.
    return ttl == null ? "" : " USING TTL " + marker(markers, ttl);
  }

  private String whereCql(List<Function<Iterator<Object>, Object>> markers) {
    List<String> conditions = wheres.stream()
        .filter(w -> !w.ignored())
        .map(w -> w.column().cqlName() + " " + w.predicate().cql() + " " + marker(markers, w))
        .toList();
    return conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions);
  }

  /** Adds the marker of a value that is given here, or else comes from execute's values. */
  private static String marker(
      List<Function<Iterator<Object>, Object>> markers, Optional<?> value) {
    // Presence is checked at bind time; each marker consumes at most one caller value.
    markers.add(given -> value.isPresent() ? value.get() : given.next());
    return "?";
  }

  /** Adds the marker of a parameter, whose binding function, if any, maps the value bound. */
  @SuppressWarnings("unchecked")
  private static <T> String marker(
      List<Function<Iterator<Object>, Object>> markers, Parameter<T> parameter) {
    markers.add(given -> {
      // A fixed value still passes through the binding function, exactly as a caller's value does.
      Object value = parameter.value().isPresent() ? parameter.value().get() : given.next();
      return parameter.bindingFunction().isPresent()
          ? parameter.bindingFunction().get().apply((T) value)
          : value;
    });
    return "?";
  }
}
