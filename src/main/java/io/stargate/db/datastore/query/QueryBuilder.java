/*
 * Builds a statement through a chain of typed calls: the return type of each call decides which
 * calls may come next, so a chain in the wrong order does not compile. The entry methods at the
 * end of the class pick the statement kind and the first state. Each state method passes its
 * arguments unchanged to the one QueryBuilderImpl held in impl, then returns the next state. No
 * state holds data of its own; everything recorded lives in impl, and each state object is made on
 * first use and reused for the life of this builder. A chain ends in prepare, future or execute,
 * which return whatever impl returns.
 */
package io.stargate.db.datastore.query;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;
import io.stargate.db.schema.CollectionIndexingType;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.MaterializedView;
import io.stargate.db.schema.SecondaryIndex;
import io.stargate.db.schema.Table;
import io.stargate.db.schema.UserDefinedType;

import java.util.Collection;
import java.util.List;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/**
 * Fluent query builder. Each nested class is one state of the builder and exposes only the calls
 * allowed in that state; every call is delegated to the underlying {@link QueryBuilderImpl}.
 */
public class QueryBuilder {

  /**
   * State after one or more dropColumn calls on an altered table. More drops loop back here,
   * consistencyLevel moves to the final state 23, and prepare, future or execute finish the
   * statement. No addColumn or label option is offered, so once dropping has begun the statement
   * can only drop columns.
   */
  public final class QueryBuilder__26 {

    public QueryBuilder__26 dropColumn(Column column) {
      impl.dropColumn(column);
      return getState26();
    }

    /**
     * Returns impl's prepared-statement future as is. Nothing in this state is checked or flushed
     * first, so what gets prepared is exactly what impl has recorded up to this call.
     */
    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__26 dropColumn(String column) {
      impl.dropColumn(column);
      return getState26();
    }

    /**
     * Bulk form of the drop. The next state does not depend on the argument, so an empty
     * collection still lands back in this state.
     */
    public QueryBuilder__26 dropColumn(Collection<Column> columns) {
      impl.dropColumn(columns);
      return getState26();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    /**
     * Leaving for state 23 ends the drop list: state 23 has no dropColumn, so every column to drop
     * must be named before the consistency level.
     */
    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    /**
     * The varargs go straight to impl, and the checked ExecutionException and InterruptedException
     * come from impl's execute. A caller that wants the result without handling them here can use
     * future instead.
     */
    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  /**
   * Cached state object. It stays null until the first move into this state and then serves every
   * later move, including moves from a second chain started on the same builder.
   */
  private QueryBuilder__26 state26 = null;

  /**
   * Creates the state once per builder. Reusing it changes nothing observable, because the inner
   * class has no fields and only reads the enclosing impl, so two references to this state always
   * act on the same recorded statement.
   */
  private QueryBuilder__26 getState26() {
    if (state26 == null) {
      this.state26 = new QueryBuilder__26();
    }
    return state26;
  }

  /**
   * Column list of the select behind a materialized view. It is reached only through create,
   * materializedView, asSelect (with or without ifNotExists) and then a column or star. Every
   * column overload loops back here. Each from overload, for a table or for a view, ends the view
   * definition in state 20.
   */
  public final class QueryBuilder__44 {

    public QueryBuilder__44 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState44();
    }

    public QueryBuilder__44 column(Collection<Column> columns) {
      impl.column(columns);
      return getState44();
    }

    /**
     * Unlike a plain select's from, which leads on to where and ordering, this from goes straight
     * to state 20. A view's query built here therefore cannot carry a where condition, an order or
     * a limit.
     */
    public QueryBuilder__20 from(Keyspace keyspace, Table table) {
      impl.from(keyspace, table);
      return getState20();
    }

    public QueryBuilder__44 column(Column column) {
      impl.column(column);
      return getState44();
    }

    /**
     * Form that gives the column type as a Java Class together with kind and order. As with every
     * column overload here, the arguments reach impl unchanged and the chain stays in this state.
     */
    public QueryBuilder__44 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState44();
    }

    public QueryBuilder__20 from(String table) {
      impl.from(table);
      return getState20();
    }

    public QueryBuilder__20 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState20();
    }

    public QueryBuilder__44 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState44();
    }

    public QueryBuilder__44 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState44();
    }

    /**
     * Lets the view be defined over another materialized view as well as over a table. It ends in
     * the same state 20 as the table forms.
     */
    public QueryBuilder__20 from(Keyspace keyspace, MaterializedView view) {
      impl.from(keyspace, view);
      return getState20();
    }

    public QueryBuilder__44 column(String name) {
      impl.column(name);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Class definition) {
      impl.column(name, definition);
      return getState44();
    }
  }

  /**
   * Cached state for the view's column loop. It is created on the first column call after asSelect
   * or star.
   */
  private QueryBuilder__44 state44 = null;

  private QueryBuilder__44 getState44() {
    if (state44 == null) {
      this.state44 = new QueryBuilder__44();
    }
    return state44;
  }

  /**
   * Assignment phase of an update. It is reached once update (state 7) gets its first value,
   * either directly or after ttl (state 21). Value calls loop here and the first where moves to
   * state 37. No prepare, future or execute is offered, so an update built this way always has at
   * least one value and at least one where call.
   */
  public final class QueryBuilder__22 {

    /**
     * The three-argument form gives the compared value in the call. The two-argument forms leave
     * it out, and execute(Object...) is the only later call in the chain that still accepts free
     * arguments.
     */
    public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState37();
    }

    /**
     * Bulk form. The next state is fixed by the return type and not by the argument, so an empty
     * collection still keeps the chain in the assignment loop.
     */
    public QueryBuilder__22 value(Collection<Value<?>> values) {
      impl.value(values);
      return getState22();
    }

    public QueryBuilder__22 value(String name, Object value) {
      impl.value(name, value);
      return getState22();
    }

    /**
     * Adds many conditions at once and moves to state 37 the same way a single where does, so
     * later where calls there append to the same impl.
     */
    public QueryBuilder__37 where(Collection<? extends Where<?>> predicates) {
      impl.where(predicates);
      return getState37();
    }

    public QueryBuilder__22 value(Column column, Object value) {
      impl.value(column, value);
      return getState22();
    }

    public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate) {
      impl.where(column, predicate);
      return getState37();
    }

    public QueryBuilder__37 where(String name, WhereCondition.Predicate predicate) {
      impl.where(name, predicate);
      return getState37();
    }

    public QueryBuilder__37 where(String name, WhereCondition.Predicate predicate, Object value) {
      impl.where(name, predicate, value);
      return getState37();
    }

    public QueryBuilder__22 value(Column column) {
      impl.value(column);
      return getState22();
    }

    public QueryBuilder__22 value(Value<?> value) {
      impl.value(value);
      return getState22();
    }

    public QueryBuilder__37 where(Where<?> where) {
      impl.where(where);
      return getState37();
    }

    public QueryBuilder__22 value(String name) {
      impl.value(name);
      return getState22();
    }
  }

  /**
   * Cached assignment state, shared by every update chain started on this builder.
   */
  private QueryBuilder__22 state22 = null;

  private QueryBuilder__22 getState22() {
    if (state22 == null) {
      this.state22 = new QueryBuilder__22();
    }
    return state22;
  }

  /**
   * Projection list of a plain select after star or a first column. Column overloads loop here,
   * and any from moves to state 19 for conditions, ordering and limits. A select cannot run from
   * this state: it needs a from first.
   */
  public final class QueryBuilder__18 {

    public QueryBuilder__18 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState18();
    }

    public QueryBuilder__18 column(Collection<Column> columns) {
      impl.column(columns);
      return getState18();
    }

    /**
     * The table form, the name forms and the view form of from all lead to the same state 19. The
     * kind of source therefore does not change which options follow.
     */
    public QueryBuilder__19 from(Keyspace keyspace, Table table) {
      impl.from(keyspace, table);
      return getState19();
    }

    public QueryBuilder__18 column(Column column) {
      impl.column(column);
      return getState18();
    }

    public QueryBuilder__18 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState18();
    }

    public QueryBuilder__19 from(String table) {
      impl.from(table);
      return getState19();
    }

    public QueryBuilder__19 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState19();
    }

    public QueryBuilder__18 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState18();
    }

    public QueryBuilder__18 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState18();
    }

    public QueryBuilder__19 from(Keyspace keyspace, MaterializedView view) {
      impl.from(keyspace, view);
      return getState19();
    }

    public QueryBuilder__18 column(String name) {
      impl.column(name);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Class definition) {
      impl.column(name, definition);
      return getState18();
    }
  }

  private QueryBuilder__18 state18 = null;

  private QueryBuilder__18 getState18() {
    if (state18 == null) {
      this.state18 = new QueryBuilder__18();
    }
    return state18;
  }

  /**
   * Delete after its target is named. Only where is offered, so a delete built here cannot run
   * without at least one condition. Every where overload leads to state 37, the condition loop
   * that update also uses.
   */
  public final class QueryBuilder__15 {

    public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState37();
    }

    /**
     * Takes a whole collection of conditions. Like the single forms, it moves on to state 37,
     * where more where calls may still be added.
     */
    public QueryBuilder__37 where(Collection<? extends Where<?>> predicates) {
      impl.where(predicates);
      return getState37();
    }

    public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate) {
      impl.where(column, predicate);
      return getState37();
    }

    public QueryBuilder__37 where(String name, WhereCondition.Predicate predicate) {
      impl.where(name, predicate);
      return getState37();
    }

    public QueryBuilder__37 where(String name, WhereCondition.Predicate predicate, Object value) {
      impl.where(name, predicate, value);
      return getState37();
    }

    public QueryBuilder__37 where(Where<?> where) {
      impl.where(where);
      return getState37();
    }
  }

  private QueryBuilder__15 state15 = null;

  private QueryBuilder__15 getState15() {
    if (state15 == null) {
      this.state15 = new QueryBuilder__15();
    }
    return state15;
  }

  /**
   * Reached by fromLabel while renaming a label in an alter table. The only way on is toLabel, so
   * a from-label always needs a to-label before the statement can run.
   */
  public final class QueryBuilder__47 {

    public QueryBuilder__20 toLabel(String label) {
      impl.toLabel(label);
      return getState20();
    }
  }

  private QueryBuilder__47 state47 = null;

  private QueryBuilder__47 getState47() {
    if (state47 == null) {
      this.state47 = new QueryBuilder__47();
    }
    return state47;
  }

  /**
   * After fromVertexLabel in an edge-label definition. Only fromColumn is offered, so at least one
   * source column is required. Each overload moves to state 48, the first place where
   * toVertexLabel appears.
   */
  public final class QueryBuilder__42 {

    public QueryBuilder__48 fromColumn(String name) {
      impl.fromColumn(name);
      return getState48();
    }

    public QueryBuilder__48 fromColumn(List<Column> columns) {
      impl.fromColumn(columns);
      return getState48();
    }

    public QueryBuilder__48 fromColumn(Column column) {
      impl.fromColumn(column);
      return getState48();
    }

    public QueryBuilder__48 fromColumn(String name, Column.Kind kind) {
      impl.fromColumn(name, kind);
      return getState48();
    }
  }

  private QueryBuilder__42 state42 = null;

  private QueryBuilder__42 getState42() {
    if (state42 == null) {
      this.state42 = new QueryBuilder__42();
    }
    return state42;
  }

  /**
   * Insert with at least one value. More values loop here; ttl moves to 20, ifNotExists to 38
   * (which still allows ttl) and consistencyLevel to 23. None of those states offers value, so
   * every value must come before any option.
   */
  public final class QueryBuilder__17 {

    public QueryBuilder__17 value(Collection<Value<?>> values) {
      impl.value(values);
      return getState17();
    }

    public QueryBuilder__17 value(String name, Object value) {
      impl.value(name, value);
      return getState17();
    }

    public QueryBuilder__17 value(Column column, Object value) {
      impl.value(column, value);
      return getState17();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    /**
     * Either ttl form moves to state 20, which has no ifNotExists. So ttl may follow ifNotExists
     * (through state 38) but ifNotExists may not follow ttl.
     */
    public QueryBuilder__20 ttl() {
      impl.ttl();
      return getState20();
    }

    public QueryBuilder__17 value(Value<?> value) {
      impl.value(value);
      return getState17();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    /**
     * Both ifNotExists forms go to state 38. There values can no longer be added, but a ttl still
     * can.
     */
    public QueryBuilder__38 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState38();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__20 ttl(int ttl) {
      impl.ttl(ttl);
      return getState20();
    }

    public QueryBuilder__38 ifNotExists() {
      impl.ifNotExists();
      return getState38();
    }

    public QueryBuilder__17 value(Column column) {
      impl.value(column);
      return getState17();
    }

    /**
     * Running from this state gives an insert with only its values: no ttl, no ifNotExists and no
     * consistency level have been passed to impl.
     */
    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }

    public QueryBuilder__17 value(String name) {
      impl.value(name);
      return getState17();
    }
  }

  /**
   * Cached insert-values state. It is reached from state 4 on the first value and then loops to
   * itself.
   */
  private QueryBuilder__17 state17 = null;

  private QueryBuilder__17 getState17() {
    if (state17 == null) {
      this.state17 = new QueryBuilder__17();
    }
    return state17;
  }

  /**
   * Insert after ifNotExists. Either ttl form closes the options in state 20, and consistencyLevel
   * goes to 23. No path leads back to values or to a second ifNotExists.
   */
  public final class QueryBuilder__38 {

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__20 ttl(int ttl) {
      impl.ttl(ttl);
      return getState20();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__20 ttl() {
      impl.ttl();
      return getState20();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  /**
   * Cached state for an insert that has passed ifNotExists.
   */
  private QueryBuilder__38 state38 = null;

  private QueryBuilder__38 getState38() {
    if (state38 == null) {
      this.state38 = new QueryBuilder__38();
    }
    return state38;
  }

  /**
   * Start of an update, whose table was already given to the entry method. Either set a ttl first
   * (state 21) or give the first value (state 22). Here ttl is offered only before any value,
   * while insert offers it only after the values.
   */
  public final class QueryBuilder__7 {

    public QueryBuilder__22 value(Collection<Value<?>> values) {
      impl.value(values);
      return getState22();
    }

    public QueryBuilder__22 value(String name, Object value) {
      impl.value(name, value);
      return getState22();
    }

    /**
     * Moves to state 21, which offers only value. A ttl on an update is therefore always followed
     * by at least one assignment.
     */
    public QueryBuilder__21 ttl(int ttl) {
      impl.ttl(ttl);
      return getState21();
    }

    public QueryBuilder__22 value(Column column, Object value) {
      impl.value(column, value);
      return getState22();
    }

    public QueryBuilder__21 ttl() {
      impl.ttl();
      return getState21();
    }

    public QueryBuilder__22 value(Column column) {
      impl.value(column);
      return getState22();
    }

    public QueryBuilder__22 value(Value<?> value) {
      impl.value(value);
      return getState22();
    }

    public QueryBuilder__22 value(String name) {
      impl.value(name);
      return getState22();
    }
  }

  private QueryBuilder__7 state7 = null;

  private QueryBuilder__7 getState7() {
    if (state7 == null) {
      this.state7 = new QueryBuilder__7();
    }
    return state7;
  }

  /**
   * Update after ttl. Each value overload moves on to the assignment loop in state 22 instead of
   * looping here. Since state 22 has no ttl, a second ttl cannot be given.
   */
  public final class QueryBuilder__21 {

    public QueryBuilder__22 value(Collection<Value<?>> values) {
      impl.value(values);
      return getState22();
    }

    public QueryBuilder__22 value(String name, Object value) {
      impl.value(name, value);
      return getState22();
    }

    public QueryBuilder__22 value(Column column, Object value) {
      impl.value(column, value);
      return getState22();
    }

    public QueryBuilder__22 value(Column column) {
      impl.value(column);
      return getState22();
    }

    public QueryBuilder__22 value(Value<?> value) {
      impl.value(value);
      return getState22();
    }

    public QueryBuilder__22 value(String name) {
      impl.value(name);
      return getState22();
    }
  }

  private QueryBuilder__21 state21 = null;

  private QueryBuilder__21 getState21() {
    if (state21 == null) {
      this.state21 = new QueryBuilder__21();
    }
    return state21;
  }

  /**
   * Keyspace after withReplication. It is reached from create keyspace (states 11 and 32) and from
   * alter keyspace (state 8). andDurableWrites is optional and closes the options in state 20, or
   * the statement may run from here directly.
   */
  public final class QueryBuilder__24 {

    public QueryBuilder__20 andDurableWrites(boolean durableWrites) {
      impl.andDurableWrites(durableWrites);
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  /**
   * Cached keyspace-options state, shared by the create and alter keyspace paths.
   */
  private QueryBuilder__24 state24 = null;

  private QueryBuilder__24 getState24() {
    if (state24 == null) {
      this.state24 = new QueryBuilder__24();
    }
    return state24;
  }

  /**
   * Index after its one column. One of indexValues, indexEntries, indexFull, indexKeys or
   * indexingType may pick the collection indexing mode and move to state 20, or the statement may
   * run without one. At most one mode can be set, because every mode call leaves this state.
   */
  public final class QueryBuilder__43 {

    public QueryBuilder__20 indexValues() {
      impl.indexValues();
      return getState20();
    }

    public QueryBuilder__20 indexEntries() {
      impl.indexEntries();
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__20 indexFull() {
      impl.indexFull();
      return getState20();
    }

    public QueryBuilder__20 indexKeys() {
      impl.indexKeys();
      return getState20();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }

    /**
     * Takes the indexing mode as a CollectionIndexingType argument. Like the named mode methods,
     * it ends the mode choice in state 20.
     */
    public QueryBuilder__20 indexingType(CollectionIndexingType indexingType) {
      impl.indexingType(indexingType);
      return getState20();
    }
  }

  private QueryBuilder__43 state43 = null;

  private QueryBuilder__43 getState43() {
    if (state43 == null) {
      this.state43 = new QueryBuilder__43();
    }
    return state43;
  }

  /**
   * Select after from. Where calls loop here, so any number of conditions may be added. The first
   * orderBy or limit moves to state 40, which has neither where nor limit. So all conditions must
   * come before ordering, limit can be set at most once, and limit must come before any orderBy.
   */
  public final class QueryBuilder__19 {

    public QueryBuilder__40 orderBy(Column column) {
      impl.orderBy(column);
      return getState40();
    }

    /**
     * Accepts an empty OptionalLong, so a caller with an optional limit need not branch. Even when
     * it is empty, the chain still moves to state 40 and can no longer add where conditions.
     */
    public QueryBuilder__40 limit(OptionalLong limit) {
      impl.limit(limit);
      return getState40();
    }

    public QueryBuilder__40 orderBy(List<ColumnOrder> orders) {
      impl.orderBy(orders);
      return getState40();
    }

    public QueryBuilder__40 limit(long limit) {
      impl.limit(limit);
      return getState40();
    }

    /**
     * Goes straight to state 20, skipping orderBy, limit and allowFiltering. It must therefore be
     * the last select option before consistencyLevel.
     */
    public QueryBuilder__20 withWriteTimeColumn(String writeTimeColumnName) {
      impl.withWriteTimeColumn(writeTimeColumnName);
      return getState20();
    }

    public QueryBuilder__19 where(Collection<? extends Where<?>> predicates) {
      impl.where(predicates);
      return getState19();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__19 where(Column column, WhereCondition.Predicate predicate) {
      impl.where(column, predicate);
      return getState19();
    }

    public QueryBuilder__19 where(String name, WhereCondition.Predicate predicate, Object value) {
      impl.where(name, predicate, value);
      return getState19();
    }

    public QueryBuilder__19 where(Where<?> where) {
      impl.where(where);
      return getState19();
    }

    public QueryBuilder__40 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getState40();
    }

    public QueryBuilder__40 orderBy(String name, Column.Order order) {
      impl.orderBy(name, order);
      return getState40();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public QueryBuilder__19 where(Column column, WhereCondition.Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState19();
    }

    public QueryBuilder__40 orderBy(String name) {
      impl.orderBy(name);
      return getState40();
    }

    public QueryBuilder__40 orderBy(ColumnOrder... orders) {
      impl.orderBy(orders);
      return getState40();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__19 where(String name, WhereCondition.Predicate predicate) {
      impl.where(name, predicate);
      return getState19();
    }

    /**
     * Moves to state 39, where only withWriteTimeColumn and consistencyLevel remain. Ordering and
     * limit must be set before this call.
     */
    public QueryBuilder__39 allowFiltering(boolean allow) {
      impl.allowFiltering(allow);
      return getState39();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__19 state19 = null;

  private QueryBuilder__19 getState19() {
    if (state19 == null) {
      this.state19 = new QueryBuilder__19();
    }
    return state19;
  }

  /**
   * Alter table that is adding columns. The addColumn overloads loop here, and no dropColumn or
   * label option is offered, so one statement only adds. It can run right after the first add.
   */
  public final class QueryBuilder__25 {

    /**
     * Bulk add. An empty collection still keeps the chain here, because the next state does not
     * depend on the argument.
     */
    public QueryBuilder__25 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getState25();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__25 addColumn(String name, Column.ColumnType type) {
      impl.addColumn(name, type);
      return getState25();
    }

    public QueryBuilder__25 addColumn(Column column) {
      impl.addColumn(column);
      return getState25();
    }

    public QueryBuilder__25 addColumn(String name) {
      impl.addColumn(name);
      return getState25();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__25 state25 = null;

  private QueryBuilder__25 getState25() {
    if (state25 == null) {
      this.state25 = new QueryBuilder__25();
    }
    return state25;
  }

  /**
   * What create builds: index (state 10), type (14), keyspace (11), table (13) or materialized
   * view (12). Overloads of one method differ only in how the target is named (a keyspace string,
   * a Keyspace object, or no keyspace), and they lead to the same state.
   */
  public final class QueryBuilder__1 {

    public QueryBuilder__10 index(Keyspace keyspace, SecondaryIndex index) {
      impl.index(keyspace, index);
      return getState10();
    }

    /**
     * A type is passed whole as a UserDefinedType with its keyspace name. State 14 then offers
     * only ifNotExists before the statement runs.
     */
    public QueryBuilder__14 type(String keyspace, UserDefinedType userDefinedType) {
      impl.type(keyspace, userDefinedType);
      return getState14();
    }

    public QueryBuilder__11 keyspace(Keyspace keyspace) {
      impl.keyspace(keyspace);
      return getState11();
    }

    public QueryBuilder__13 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState13();
    }

    public QueryBuilder__11 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getState11();
    }

    public QueryBuilder__10 index(String index) {
      impl.index(index);
      return getState10();
    }

    public QueryBuilder__10 index(SecondaryIndex index) {
      impl.index(index);
      return getState10();
    }

    public QueryBuilder__13 table(Keyspace keyspace, Table table) {
      impl.table(keyspace, table);
      return getState13();
    }

    public QueryBuilder__10 index(String keyspace, String index) {
      impl.index(keyspace, index);
      return getState10();
    }

    public QueryBuilder__12 materializedView(Keyspace keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getState12();
    }

    public QueryBuilder__13 table(String table) {
      impl.table(table);
      return getState13();
    }

    public QueryBuilder__12 materializedView(String keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getState12();
    }

    public QueryBuilder__12 materializedView(String name) {
      impl.materializedView(name);
      return getState12();
    }
  }

  /**
   * Cached state for choosing what create builds.
   */
  private QueryBuilder__1 state1 = null;

  private QueryBuilder__1 getState1() {
    if (state1 == null) {
      this.state1 = new QueryBuilder__1();
    }
    return state1;
  }

  /**
   * Select after its first orderBy or limit. orderBy loops here, so sort columns can be added over
   * several calls. allowFiltering moves to state 39 and withWriteTimeColumn to state 20.
   */
  public final class QueryBuilder__40 {

    public QueryBuilder__40 orderBy(String name) {
      impl.orderBy(name);
      return getState40();
    }

    public QueryBuilder__40 orderBy(Column column) {
      impl.orderBy(column);
      return getState40();
    }

    public QueryBuilder__40 orderBy(List<ColumnOrder> orders) {
      impl.orderBy(orders);
      return getState40();
    }

    /**
     * Varargs form of orderBy. Called with no arguments, it passes an empty array to impl but
     * still stays in this state.
     */
    public QueryBuilder__40 orderBy(ColumnOrder... orders) {
      impl.orderBy(orders);
      return getState40();
    }

    public QueryBuilder__20 withWriteTimeColumn(String writeTimeColumnName) {
      impl.withWriteTimeColumn(writeTimeColumnName);
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__39 allowFiltering(boolean allow) {
      impl.allowFiltering(allow);
      return getState39();
    }

    public QueryBuilder__40 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getState40();
    }

    public QueryBuilder__40 orderBy(String name, Column.Order order) {
      impl.orderBy(name, order);
      return getState40();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__40 state40 = null;

  private QueryBuilder__40 getState40() {
    if (state40 == null) {
      this.state40 = new QueryBuilder__40();
    }
    return state40;
  }

  /**
   * Materialized view after ifNotExists. asSelect is the only call, so the view's query always
   * follows. It reaches the same state 33 as asSelect without ifNotExists.
   */
  public final class QueryBuilder__34 {

    public QueryBuilder__33 asSelect() {
      impl.asSelect();
      return getState33();
    }
  }

  private QueryBuilder__34 state34 = null;

  private QueryBuilder__34 getState34() {
    if (state34 == null) {
      this.state34 = new QueryBuilder__34();
    }
    return state34;
  }

  /**
   * Delete before its target. Column calls loop here and any from moves to state 15. Columns are
   * optional, because from can be called straight away.
   */
  public final class QueryBuilder__2 {

    public QueryBuilder__2 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState2();
    }

    public QueryBuilder__2 column(Collection<Column> columns) {
      impl.column(columns);
      return getState2();
    }

    public QueryBuilder__15 from(Keyspace keyspace, Table table) {
      impl.from(keyspace, table);
      return getState15();
    }

    public QueryBuilder__2 column(Column column) {
      impl.column(column);
      return getState2();
    }

    public QueryBuilder__2 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState2();
    }

    public QueryBuilder__2 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState2();
    }

    public QueryBuilder__2 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState2();
    }

    public QueryBuilder__15 from(String table) {
      impl.from(table);
      return getState15();
    }

    public QueryBuilder__15 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState15();
    }

    public QueryBuilder__2 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState2();
    }

    public QueryBuilder__2 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState2();
    }

    public QueryBuilder__2 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState2();
    }

    public QueryBuilder__15 from(Keyspace keyspace, MaterializedView view) {
      impl.from(keyspace, view);
      return getState15();
    }

    public QueryBuilder__2 column(String name) {
      impl.column(name);
      return getState2();
    }

    public QueryBuilder__2 column(String name, Class definition) {
      impl.column(name, definition);
      return getState2();
    }
  }

  private QueryBuilder__2 state2 = null;

  private QueryBuilder__2 getState2() {
    if (state2 == null) {
      this.state2 = new QueryBuilder__2();
    }
    return state2;
  }

  /**
   * Final state after consistencyLevel, reached from every statement kind. Only prepare, future
   * and execute remain, so the level can be set once and is always the last option.
   */
  public final class QueryBuilder__23 {

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  /**
   * Cached final state. Every consistencyLevel method in the class returns it.
   */
  private QueryBuilder__23 state23 = null;

  private QueryBuilder__23 getState23() {
    if (state23 == null) {
      this.state23 = new QueryBuilder__23();
    }
    return state23;
  }

  /**
   * Edge label with its source columns. fromColumn loops here for keys of several columns, and
   * toVertexLabel moves to state 49 to start the target side. No statement can run yet.
   */
  public final class QueryBuilder__48 {

    public QueryBuilder__48 fromColumn(String name) {
      impl.fromColumn(name);
      return getState48();
    }

    public QueryBuilder__48 fromColumn(List<Column> columns) {
      impl.fromColumn(columns);
      return getState48();
    }

    /**
     * Switches from source to target columns. fromColumn is gone after this call, so every source
     * column must be given first.
     */
    public QueryBuilder__49 toVertexLabel(String toVertexLabel) {
      impl.toVertexLabel(toVertexLabel);
      return getState49();
    }

    public QueryBuilder__48 fromColumn(Column column) {
      impl.fromColumn(column);
      return getState48();
    }

    public QueryBuilder__48 fromColumn(String name, Column.Kind kind) {
      impl.fromColumn(name, kind);
      return getState48();
    }
  }

  private QueryBuilder__48 state48 = null;

  private QueryBuilder__48 getState48() {
    if (state48 == null) {
      this.state48 = new QueryBuilder__48();
    }
    return state48;
  }

  /**
   * Drop after its target. Either form of ifExists moves to state 20, or the statement runs
   * without it. Every target choice in state 3 leads here, whatever kind of object is dropped.
   */
  public final class QueryBuilder__16 {

    public QueryBuilder__20 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }

    public QueryBuilder__20 ifExists() {
      impl.ifExists();
      return getState20();
    }
  }

  private QueryBuilder__16 state16 = null;

  private QueryBuilder__16 getState16() {
    if (state16 == null) {
      this.state16 = new QueryBuilder__16();
    }
    return state16;
  }

  /**
   * Start of a plain select. star or a column moves to the projection loop in state 18. from goes
   * straight to state 19 with no column or star call at all.
   */
  public final class QueryBuilder__5 {

    /**
     * Moves to state 18, which still offers column. A star can therefore be followed by named
     * columns before from.
     */
    public QueryBuilder__18 star() {
      impl.star();
      return getState18();
    }

    public QueryBuilder__18 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState18();
    }

    public QueryBuilder__18 column(Collection<Column> columns) {
      impl.column(columns);
      return getState18();
    }

    public QueryBuilder__19 from(Keyspace keyspace, Table table) {
      impl.from(keyspace, table);
      return getState19();
    }

    public QueryBuilder__18 column(Column column) {
      impl.column(column);
      return getState18();
    }

    public QueryBuilder__18 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState18();
    }

    public QueryBuilder__19 from(String table) {
      impl.from(table);
      return getState19();
    }

    public QueryBuilder__19 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState19();
    }

    public QueryBuilder__18 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState18();
    }

    public QueryBuilder__18 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState18();
    }

    public QueryBuilder__19 from(Keyspace keyspace, MaterializedView view) {
      impl.from(keyspace, view);
      return getState19();
    }

    public QueryBuilder__18 column(String name) {
      impl.column(name);
      return getState18();
    }

    public QueryBuilder__18 column(String name, Class definition) {
      impl.column(name, definition);
      return getState18();
    }
  }

  private QueryBuilder__5 state5 = null;

  private QueryBuilder__5 getState5() {
    if (state5 == null) {
      this.state5 = new QueryBuilder__5();
    }
    return state5;
  }

  /**
   * Truncate needs exactly one table call, which moves to state 20. No condition, ifExists or
   * other option is offered.
   */
  public final class QueryBuilder__6 {

    public QueryBuilder__20 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState20();
    }

    public QueryBuilder__20 table(Keyspace keyspace, Table table) {
      impl.table(keyspace, table);
      return getState20();
    }

    public QueryBuilder__20 table(String table) {
      impl.table(table);
      return getState20();
    }
  }

  private QueryBuilder__6 state6 = null;

  private QueryBuilder__6 getState6() {
    if (state6 == null) {
      this.state6 = new QueryBuilder__6();
    }
    return state6;
  }

  /**
   * Shared end state for most finished paths. Only consistencyLevel (to state 23) and the three
   * finishing calls remain, so any option that leads here closes the option list.
   */
  public final class QueryBuilder__20 {

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__20 state20 = null;

  private QueryBuilder__20 getState20() {
    if (state20 == null) {
      this.state20 = new QueryBuilder__20();
    }
    return state20;
  }

  /**
   * Alter keyspace. The statement may run as is, or withReplication moves to state 24, where
   * andDurableWrites is offered. This state has no andDurableWrites, so that option needs
   * withReplication first.
   */
  public final class QueryBuilder__8 {

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }

    public QueryBuilder__24 withReplication(String replication) {
      impl.withReplication(replication);
      return getState24();
    }
  }

  private QueryBuilder__8 state8 = null;

  private QueryBuilder__8 getState8() {
    if (state8 == null) {
      this.state8 = new QueryBuilder__8();
    }
    return state8;
  }

  /**
   * Target of alter. Either keyspace overload goes to state 8, and every table overload goes to
   * state 9. No index, type or view can be altered through this builder.
   */
  public final class QueryBuilder__0 {

    public QueryBuilder__8 keyspace(Keyspace keyspace) {
      impl.keyspace(keyspace);
      return getState8();
    }

    public QueryBuilder__9 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState9();
    }

    public QueryBuilder__9 table(Keyspace keyspace, Table table) {
      impl.table(keyspace, table);
      return getState9();
    }

    public QueryBuilder__9 table(String table) {
      impl.table(table);
      return getState9();
    }

    public QueryBuilder__8 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getState8();
    }
  }

  private QueryBuilder__0 state0 = null;

  private QueryBuilder__0 getState0() {
    if (state0 == null) {
      this.state0 = new QueryBuilder__0();
    }
    return state0;
  }

  /**
   * Materialized view after star. This state offers only column overloads, each moving to state
   * 44, so at least one column must be named before from.
   */
  public final class QueryBuilder__45 {

    public QueryBuilder__44 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState44();
    }

    public QueryBuilder__44 column(Collection<Column> columns) {
      impl.column(columns);
      return getState44();
    }

    public QueryBuilder__44 column(String name) {
      impl.column(name);
      return getState44();
    }

    public QueryBuilder__44 column(Column column) {
      impl.column(column);
      return getState44();
    }

    public QueryBuilder__44 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Class definition) {
      impl.column(name, definition);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState44();
    }

    public QueryBuilder__44 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState44();
    }
  }

  private QueryBuilder__45 state45 = null;

  private QueryBuilder__45 getState45() {
    if (state45 == null) {
      this.state45 = new QueryBuilder__45();
    }
    return state45;
  }

  /**
   * Edge label started by withEdgeLabel. fromVertexLabel is the only call, so an edge label always
   * names its source vertex label before any columns. It is reached from create table (states 35
   * and 46) and from alter table (states 9 and 28).
   */
  public final class QueryBuilder__29 {

    public QueryBuilder__42 fromVertexLabel(String fromVertexLabel) {
      impl.fromVertexLabel(fromVertexLabel);
      return getState42();
    }
  }

  private QueryBuilder__29 state29 = null;

  private QueryBuilder__29 getState29() {
    if (state29 == null) {
      this.state29 = new QueryBuilder__29();
    }
    return state29;
  }

  /**
   * Create table before any column. ifNotExists moves to state 36 and a column to state 35.
   * Nothing can run yet, so at least one column is always given. After the first column
   * ifNotExists is no longer offered.
   */
  public final class QueryBuilder__13 {

    public QueryBuilder__35 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState35();
    }

    public QueryBuilder__35 column(Collection<Column> columns) {
      impl.column(columns);
      return getState35();
    }

    public QueryBuilder__35 column(Column column) {
      impl.column(column);
      return getState35();
    }

    public QueryBuilder__35 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState35();
    }

    public QueryBuilder__35 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState35();
    }

    public QueryBuilder__36 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState36();
    }

    public QueryBuilder__35 column(String name) {
      impl.column(name);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Class definition) {
      impl.column(name, definition);
      return getState35();
    }

    public QueryBuilder__36 ifNotExists() {
      impl.ifNotExists();
      return getState36();
    }
  }

  private QueryBuilder__13 state13 = null;

  private QueryBuilder__13 getState13() {
    if (state13 == null) {
      this.state13 = new QueryBuilder__13();
    }
    return state13;
  }

  /**
   * Condition loop shared by delete (through state 15) and update (through state 22). Both reach
   * it only by a where call. Further where calls loop here, ifExists moves to state 20 and
   * consistencyLevel to state 23.
   */
  public final class QueryBuilder__37 {

    public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState37();
    }

    /**
     * Leaves the condition loop for state 20. Every condition must therefore be added before
     * ifExists.
     */
    public QueryBuilder__20 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getState20();
    }

    public QueryBuilder__37 where(Collection<? extends Where<?>> predicates) {
      impl.where(predicates);
      return getState37();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate) {
      impl.where(column, predicate);
      return getState37();
    }

    public QueryBuilder__37 where(String name, WhereCondition.Predicate predicate) {
      impl.where(name, predicate);
      return getState37();
    }

    public QueryBuilder__37 where(String name, WhereCondition.Predicate predicate, Object value) {
      impl.where(name, predicate, value);
      return getState37();
    }

    public QueryBuilder__37 where(Where<?> where) {
      impl.where(where);
      return getState37();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }

    public QueryBuilder__20 ifExists() {
      impl.ifExists();
      return getState20();
    }
  }

  private QueryBuilder__37 state37 = null;

  private QueryBuilder__37 getState37() {
    if (state37 == null) {
      this.state37 = new QueryBuilder__37();
    }
    return state37;
  }

  /**
   * Alter table after withComment. The comment may be followed by one label option (adding or
   * removing a vertex or edge label), or the statement may run. No column change can follow it.
   */
  public final class QueryBuilder__28 {

    public QueryBuilder__20 withVertexLabel() {
      impl.withVertexLabel();
      return getState20();
    }

    public QueryBuilder__20 withVertexLabel(String vertexLabel) {
      impl.withVertexLabel(vertexLabel);
      return getState20();
    }

    /**
     * Starts an edge-label definition, which leads on through fromVertexLabel, fromColumn,
     * toVertexLabel and toColumn before the statement can run.
     */
    public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
      impl.withEdgeLabel(edgeLabel);
      return getState29();
    }

    public QueryBuilder__20 withoutVertexLabel() {
      impl.withoutVertexLabel();
      return getState20();
    }

    public QueryBuilder__29 withEdgeLabel() {
      impl.withEdgeLabel();
      return getState29();
    }

    public QueryBuilder__20 withoutEdgeLabel() {
      impl.withoutEdgeLabel();
      return getState20();
    }

    public QueryBuilder__20 withoutVertexLabel(String vertexLabel) {
      impl.withoutVertexLabel(vertexLabel);
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__20 withoutEdgeLabel(String edgeLabel) {
      impl.withoutEdgeLabel(edgeLabel);
      return getState20();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__28 state28 = null;

  private QueryBuilder__28 getState28() {
    if (state28 == null) {
      this.state28 = new QueryBuilder__28();
    }
    return state28;
  }

  /**
   * Create index before its table. An optional ifNotExists goes to state 30, which again offers
   * only on. on goes to state 31 to name the indexed column.
   */
  public final class QueryBuilder__10 {

    public QueryBuilder__30 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState30();
    }

    public QueryBuilder__31 on(String table) {
      impl.on(table);
      return getState31();
    }

    public QueryBuilder__31 on(Keyspace keyspace, Table table) {
      impl.on(keyspace, table);
      return getState31();
    }

    public QueryBuilder__30 ifNotExists() {
      impl.ifNotExists();
      return getState30();
    }

    public QueryBuilder__31 on(String keyspace, String table) {
      impl.on(keyspace, table);
      return getState31();
    }
  }

  private QueryBuilder__10 state10 = null;

  private QueryBuilder__10 getState10() {
    if (state10 == null) {
      this.state10 = new QueryBuilder__10();
    }
    return state10;
  }

  /**
   * Rename inside alter table: chooses whether an edge label or a vertex label is renamed. Both
   * lead to state 41, where the labels are named.
   */
  public final class QueryBuilder__27 {

    public QueryBuilder__41 edgeLabel() {
      impl.edgeLabel();
      return getState41();
    }

    public QueryBuilder__41 vertexLabel() {
      impl.vertexLabel();
      return getState41();
    }
  }

  private QueryBuilder__27 state27 = null;

  private QueryBuilder__27 getState27() {
    if (state27 == null) {
      this.state27 = new QueryBuilder__27();
    }
    return state27;
  }

  /**
   * Target of drop. Every overload, whatever kind of object it names, goes to state 16, so
   * ifExists is the only later option.
   */
  public final class QueryBuilder__3 {

    public QueryBuilder__16 index(Keyspace keyspace, SecondaryIndex index) {
      impl.index(keyspace, index);
      return getState16();
    }

    public QueryBuilder__16 type(String keyspace, UserDefinedType userDefinedType) {
      impl.type(keyspace, userDefinedType);
      return getState16();
    }

    public QueryBuilder__16 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState16();
    }

    public QueryBuilder__16 keyspace(Keyspace keyspace) {
      impl.keyspace(keyspace);
      return getState16();
    }

    public QueryBuilder__16 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getState16();
    }

    public QueryBuilder__16 index(String index) {
      impl.index(index);
      return getState16();
    }

    public QueryBuilder__16 index(SecondaryIndex index) {
      impl.index(index);
      return getState16();
    }

    public QueryBuilder__16 table(Keyspace keyspace, Table table) {
      impl.table(keyspace, table);
      return getState16();
    }

    public QueryBuilder__16 index(String keyspace, String index) {
      impl.index(keyspace, index);
      return getState16();
    }

    public QueryBuilder__16 materializedView(Keyspace keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getState16();
    }

    public QueryBuilder__16 table(String table) {
      impl.table(table);
      return getState16();
    }

    public QueryBuilder__16 materializedView(String keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getState16();
    }

    public QueryBuilder__16 materializedView(String name) {
      impl.materializedView(name);
      return getState16();
    }
  }

  private QueryBuilder__3 state3 = null;

  private QueryBuilder__3 getState3() {
    if (state3 == null) {
      this.state3 = new QueryBuilder__3();
    }
    return state3;
  }

  /**
   * Create keyspace. Neither this state nor state 32 offers a finishing call, so withReplication
   * is required, and an ifNotExists must come before it.
   */
  public final class QueryBuilder__11 {

    public QueryBuilder__32 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState32();
    }

    public QueryBuilder__32 ifNotExists() {
      impl.ifNotExists();
      return getState32();
    }

    public QueryBuilder__24 withReplication(String replication) {
      impl.withReplication(replication);
      return getState24();
    }
  }

  private QueryBuilder__11 state11 = null;

  private QueryBuilder__11 getState11() {
    if (state11 == null) {
      this.state11 = new QueryBuilder__11();
    }
    return state11;
  }

  /**
   * Create table after withComment. Only the vertex-label and edge-label options remain, or the
   * statement runs. No more columns can be added once the comment is set.
   */
  public final class QueryBuilder__46 {

    public QueryBuilder__20 withVertexLabel() {
      impl.withVertexLabel();
      return getState20();
    }

    public QueryBuilder__20 withVertexLabel(String vertexLabel) {
      impl.withVertexLabel(vertexLabel);
      return getState20();
    }

    public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
      impl.withEdgeLabel(edgeLabel);
      return getState29();
    }

    public QueryBuilder__29 withEdgeLabel() {
      impl.withEdgeLabel();
      return getState29();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__46 state46 = null;

  private QueryBuilder__46 getState46() {
    if (state46 == null) {
      this.state46 = new QueryBuilder__46();
    }
    return state46;
  }

  /**
   * Create index after on. Exactly one column call is allowed, because each overload moves to
   * state 43, which has no column method.
   */
  public final class QueryBuilder__31 {

    public QueryBuilder__43 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState43();
    }

    public QueryBuilder__43 column(Collection<Column> columns) {
      impl.column(columns);
      return getState43();
    }

    public QueryBuilder__43 column(String name) {
      impl.column(name);
      return getState43();
    }

    public QueryBuilder__43 column(Column column) {
      impl.column(column);
      return getState43();
    }

    public QueryBuilder__43 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState43();
    }

    public QueryBuilder__43 column(String name, Class definition) {
      impl.column(name, definition);
      return getState43();
    }

    public QueryBuilder__43 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState43();
    }

    public QueryBuilder__43 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState43();
    }

    public QueryBuilder__43 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState43();
    }

    public QueryBuilder__43 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState43();
    }

    public QueryBuilder__43 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState43();
    }
  }

  private QueryBuilder__31 state31 = null;

  private QueryBuilder__31 getState31() {
    if (state31 == null) {
      this.state31 = new QueryBuilder__31();
    }
    return state31;
  }

  /**
   * Start of a materialized view's query. star moves to state 45, which still requires a column; a
   * column goes straight to the loop in state 44. There is no from here, so a view's query always
   * names at least one column.
   */
  public final class QueryBuilder__33 {

    public QueryBuilder__45 star() {
      impl.star();
      return getState45();
    }

    public QueryBuilder__44 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState44();
    }

    public QueryBuilder__44 column(Collection<Column> columns) {
      impl.column(columns);
      return getState44();
    }

    public QueryBuilder__44 column(String name) {
      impl.column(name);
      return getState44();
    }

    public QueryBuilder__44 column(Column column) {
      impl.column(column);
      return getState44();
    }

    public QueryBuilder__44 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Class definition) {
      impl.column(name, definition);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState44();
    }

    public QueryBuilder__44 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState44();
    }

    public QueryBuilder__44 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState44();
    }
  }

  private QueryBuilder__33 state33 = null;

  private QueryBuilder__33 getState33() {
    if (state33 == null) {
      this.state33 = new QueryBuilder__33();
    }
    return state33;
  }

  /**
   * Create table with at least one column. Column calls loop here. withComment moves to state 46,
   * withVertexLabel to state 20 and withEdgeLabel to state 29, or the statement runs. Each of
   * these leaves the loop, so all columns must come first.
   */
  public final class QueryBuilder__35 {

    public QueryBuilder__20 withVertexLabel() {
      impl.withVertexLabel();
      return getState20();
    }

    public QueryBuilder__35 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState35();
    }

    public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
      impl.withEdgeLabel(edgeLabel);
      return getState29();
    }

    public QueryBuilder__35 column(Collection<Column> columns) {
      impl.column(columns);
      return getState35();
    }

    /**
     * Unlike state 28 in alter table, state 46 offers no label-removal options, only adding a
     * vertex or edge label.
     */
    public QueryBuilder__46 withComment(String comment) {
      impl.withComment(comment);
      return getState46();
    }

    public QueryBuilder__29 withEdgeLabel() {
      impl.withEdgeLabel();
      return getState29();
    }

    public QueryBuilder__35 column(Column column) {
      impl.column(column);
      return getState35();
    }

    public QueryBuilder__35 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState35();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__35 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState35();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public QueryBuilder__35 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState35();
    }

    public QueryBuilder__35 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState35();
    }

    public QueryBuilder__20 withVertexLabel(String vertexLabel) {
      impl.withVertexLabel(vertexLabel);
      return getState20();
    }

    public QueryBuilder__35 column(String name) {
      impl.column(name);
      return getState35();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__35 column(String name, Class definition) {
      impl.column(name, definition);
      return getState35();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__35 state35 = null;

  private QueryBuilder__35 getState35() {
    if (state35 == null) {
      this.state35 = new QueryBuilder__35();
    }
    return state35;
  }

  /**
   * Start of an insert whose table was given to the entry method. No finishing call is offered
   * until state 17, so at least one value is required.
   */
  public final class QueryBuilder__4 {

    public QueryBuilder__17 value(Collection<Value<?>> values) {
      impl.value(values);
      return getState17();
    }

    public QueryBuilder__17 value(String name, Object value) {
      impl.value(name, value);
      return getState17();
    }

    public QueryBuilder__17 value(Column column, Object value) {
      impl.value(column, value);
      return getState17();
    }

    public QueryBuilder__17 value(Column column) {
      impl.value(column);
      return getState17();
    }

    public QueryBuilder__17 value(Value<?> value) {
      impl.value(value);
      return getState17();
    }

    public QueryBuilder__17 value(String name) {
      impl.value(name);
      return getState17();
    }
  }

  private QueryBuilder__4 state4 = null;

  private QueryBuilder__4 getState4() {
    if (state4 == null) {
      this.state4 = new QueryBuilder__4();
    }
    return state4;
  }

  /**
   * Create table after ifNotExists. A column is still required before the statement can run, so
   * only the column overloads leading to state 35 are offered.
   */
  public final class QueryBuilder__36 {

    public QueryBuilder__35 column(String name, Column.ColumnType type) {
      impl.column(name, type);
      return getState35();
    }

    public QueryBuilder__35 column(Collection<Column> columns) {
      impl.column(columns);
      return getState35();
    }

    public QueryBuilder__35 column(String name) {
      impl.column(name);
      return getState35();
    }

    public QueryBuilder__35 column(Column column) {
      impl.column(column);
      return getState35();
    }

    public QueryBuilder__35 column(
        String name, Class definition, Column.Kind kind, Column.Order order) {
      impl.column(name, definition, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Class definition) {
      impl.column(name, definition);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.Kind kind) {
      impl.column(name, kind);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.Kind kind, Column.Order order) {
      impl.column(name, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Column.ColumnType type, Column.Kind kind) {
      impl.column(name, type, kind);
      return getState35();
    }

    public QueryBuilder__35 column(
        String name, Column.ColumnType type, Column.Kind kind, Column.Order order) {
      impl.column(name, type, kind, order);
      return getState35();
    }

    public QueryBuilder__35 column(String name, Class definition, Column.Kind kind) {
      impl.column(name, definition, kind);
      return getState35();
    }
  }

  private QueryBuilder__36 state36 = null;

  private QueryBuilder__36 getState36() {
    if (state36 == null) {
      this.state36 = new QueryBuilder__36();
    }
    return state36;
  }

  /**
   * Create index after ifNotExists. It offers the same on overloads as state 10 but no
   * ifNotExists, so that flag cannot be given twice.
   */
  public final class QueryBuilder__30 {

    public QueryBuilder__31 on(String table) {
      impl.on(table);
      return getState31();
    }

    public QueryBuilder__31 on(Keyspace keyspace, Table table) {
      impl.on(keyspace, table);
      return getState31();
    }

    public QueryBuilder__31 on(String keyspace, String table) {
      impl.on(keyspace, table);
      return getState31();
    }
  }

  private QueryBuilder__30 state30 = null;

  private QueryBuilder__30 getState30() {
    if (state30 == null) {
      this.state30 = new QueryBuilder__30();
    }
    return state30;
  }

  /**
   * Create type. ifNotExists, in either form, is the only option before finishing.
   */
  public final class QueryBuilder__14 {

    public QueryBuilder__20 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__20 ifNotExists() {
      impl.ifNotExists();
      return getState20();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__14 state14 = null;

  private QueryBuilder__14 getState14() {
    if (state14 == null) {
      this.state14 = new QueryBuilder__14();
    }
    return state14;
  }

  /**
   * Rename with the label kind chosen. toLabel alone finishes in state 20; fromLabel first moves
   * to state 47, which then requires toLabel. Nothing can run before toLabel.
   */
  public final class QueryBuilder__41 {

    public QueryBuilder__20 toLabel(String label) {
      impl.toLabel(label);
      return getState20();
    }

    public QueryBuilder__47 fromLabel(String fromLabel) {
      impl.fromLabel(fromLabel);
      return getState47();
    }
  }

  private QueryBuilder__41 state41 = null;

  private QueryBuilder__41 getState41() {
    if (state41 == null) {
      this.state41 = new QueryBuilder__41();
    }
    return state41;
  }

  /**
   * Edge label fully named. toColumn loops here for targets of several columns. This is the first
   * state on the edge-label path from which the statement can run.
   */
  public final class QueryBuilder__50 {

    public QueryBuilder__50 toColumn(String name, Column.Kind kind) {
      impl.toColumn(name, kind);
      return getState50();
    }

    public QueryBuilder__50 toColumn(Column column) {
      impl.toColumn(column);
      return getState50();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__50 toColumn(List<Column> columns) {
      impl.toColumn(columns);
      return getState50();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__50 state50 = null;

  private QueryBuilder__50 getState50() {
    if (state50 == null) {
      this.state50 = new QueryBuilder__50();
    }
    return state50;
  }

  /**
   * Create keyspace after ifNotExists. withReplication is the only call.
   */
  public final class QueryBuilder__32 {

    public QueryBuilder__24 withReplication(String replication) {
      impl.withReplication(replication);
      return getState24();
    }
  }

  private QueryBuilder__32 state32 = null;

  private QueryBuilder__32 getState32() {
    if (state32 == null) {
      this.state32 = new QueryBuilder__32();
    }
    return state32;
  }

  /**
   * Create materialized view after its name. An optional ifNotExists goes to state 34, and
   * asSelect starts the view's query in state 33.
   */
  public final class QueryBuilder__12 {

    public QueryBuilder__34 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState34();
    }

    public QueryBuilder__33 asSelect() {
      impl.asSelect();
      return getState33();
    }

    public QueryBuilder__34 ifNotExists() {
      impl.ifNotExists();
      return getState34();
    }
  }

  private QueryBuilder__12 state12 = null;

  private QueryBuilder__12 getState12() {
    if (state12 == null) {
      this.state12 = new QueryBuilder__12();
    }
    return state12;
  }

  /**
   * Select after allowFiltering. Only withWriteTimeColumn, consistencyLevel and the finishing
   * calls remain.
   */
  public final class QueryBuilder__39 {

    public QueryBuilder__20 withWriteTimeColumn(String writeTimeColumnName) {
      impl.withWriteTimeColumn(writeTimeColumnName);
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__39 state39 = null;

  private QueryBuilder__39 getState39() {
    if (state39 == null) {
      this.state39 = new QueryBuilder__39();
    }
    return state39;
  }

  /**
   * After toVertexLabel. Each toColumn overload moves to state 50, so at least one target column
   * is needed before the statement can run.
   */
  public final class QueryBuilder__49 {

    public QueryBuilder__50 toColumn(String name, Column.Kind kind) {
      impl.toColumn(name, kind);
      return getState50();
    }

    public QueryBuilder__50 toColumn(Column column) {
      impl.toColumn(column);
      return getState50();
    }

    public QueryBuilder__50 toColumn(List<Column> columns) {
      impl.toColumn(columns);
      return getState50();
    }
  }

  private QueryBuilder__49 state49 = null;

  private QueryBuilder__49 getState49() {
    if (state49 == null) {
      this.state49 = new QueryBuilder__49();
    }
    return state49;
  }

  /**
   * Alter table, with the widest choice of next step. addColumn goes to state 25, dropColumn to
   * 26, rename to 27, withComment to 28, withEdgeLabel to 29, and withVertexLabel or the label
   * removals to 20. No target state leads back here, so a chain takes one branch. The statement
   * may also run with none chosen.
   */
  public final class QueryBuilder__9 {

    public QueryBuilder__20 withVertexLabel() {
      impl.withVertexLabel();
      return getState20();
    }

    public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
      impl.withEdgeLabel(edgeLabel);
      return getState29();
    }

    public QueryBuilder__28 withComment(String comment) {
      impl.withComment(comment);
      return getState28();
    }

    public QueryBuilder__29 withEdgeLabel() {
      impl.withEdgeLabel();
      return getState29();
    }

    public QueryBuilder__20 withoutVertexLabel(String vertexLabel) {
      impl.withoutVertexLabel(vertexLabel);
      return getState20();
    }

    public CompletableFuture<ResultSet> future() {
      return impl.future();
    }

    public QueryBuilder__25 addColumn(String name, Column.ColumnType type) {
      impl.addColumn(name, type);
      return getState25();
    }

    public QueryBuilder__25 addColumn(Column column) {
      impl.addColumn(column);
      return getState25();
    }

    public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
      impl.consistencyLevel(consistencyLevel);
      return getState23();
    }

    public QueryBuilder__20 withVertexLabel(String vertexLabel) {
      impl.withVertexLabel(vertexLabel);
      return getState20();
    }

    public QueryBuilder__26 dropColumn(Column column) {
      impl.dropColumn(column);
      return getState26();
    }

    public QueryBuilder__20 withoutVertexLabel() {
      impl.withoutVertexLabel();
      return getState20();
    }

    public QueryBuilder__25 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getState25();
    }

    public QueryBuilder__20 withoutEdgeLabel() {
      impl.withoutEdgeLabel();
      return getState20();
    }

    public CompletableFuture<MixinPreparedStatement> prepare() {
      return impl.prepare();
    }

    public QueryBuilder__26 dropColumn(String column) {
      impl.dropColumn(column);
      return getState26();
    }

    public QueryBuilder__26 dropColumn(Collection<Column> columns) {
      impl.dropColumn(columns);
      return getState26();
    }

    /**
     * Moves to state 27, which chooses an edge label or a vertex label. A rename therefore cannot
     * be combined with column changes in the same statement.
     */
    public QueryBuilder__27 rename() {
      impl.rename();
      return getState27();
    }

    public QueryBuilder__20 withoutEdgeLabel(String edgeLabel) {
      impl.withoutEdgeLabel(edgeLabel);
      return getState20();
    }

    public QueryBuilder__25 addColumn(String name) {
      impl.addColumn(name);
      return getState25();
    }

    public ResultSet execute(Object... params) throws ExecutionException, InterruptedException {
      return impl.execute(params);
    }
  }

  private QueryBuilder__9 state9 = null;
  /**
   * The one QueryBuilderImpl that records every call. It is final, so every state object of this
   * builder writes into the same instance for the builder's whole life.
   */
  private final QueryBuilderImpl impl;

  /**
   * Cached alter-table state. It is reached from any table overload of state 0.
   */
  private QueryBuilder__9 getState9() {
    if (state9 == null) {
      this.state9 = new QueryBuilder__9();
    }
    return state9;
  }

  /**
   * Creates its own impl from the data store. The next constructor also passes a keyspace name to
   * that impl.
   */
  public QueryBuilder(DataStore dataStore) {
    impl = new QueryBuilderImpl(dataStore);
  }

  public QueryBuilder(DataStore dataStore, String keyspace) {
    impl = new QueryBuilderImpl(dataStore, keyspace);
  }

  /**
   * Wraps a QueryBuilderImpl supplied by the caller. The field holds the reference rather than a
   * copy, so anything else that holds the same impl sees what this builder records, and the
   * reverse.
   */
  public QueryBuilder(QueryBuilderImpl implementation) {
    impl = implementation;
  }

  /**
   * Each entry method tells impl the statement kind and returns the first state. A second entry
   * call on the same builder reuses the same impl and the same cached state objects.
   */
  public QueryBuilder__4 insertInto(String keyspace, String table) {
    impl.insertInto(keyspace, table);
    return getState4();
  }

  public QueryBuilder__3 drop() {
    impl.drop();
    return getState3();
  }

  public QueryBuilder__0 alter() {
    impl.alter();
    return getState0();
  }

  /**
   * Update names its table up front, so its first state (7) deals only with ttl and values. Delete
   * names its table later, through from.
   */
  public QueryBuilder__7 update(Keyspace keyspace, Table table) {
    impl.update(keyspace, table);
    return getState7();
  }

  public QueryBuilder__1 create() {
    impl.create();
    return getState1();
  }

  public QueryBuilder__2 delete() {
    impl.delete();
    return getState2();
  }

  /**
   * Returns state 5, where from may come straight away or after star and columns.
   */
  public QueryBuilder__5 select() {
    impl.select();
    return getState5();
  }

  /**
   * Returns state 6, which takes only the table to truncate.
   */
  public QueryBuilder__6 truncate() {
    impl.truncate();
    return getState6();
  }

  public QueryBuilder__7 update(String keyspace, String table) {
    impl.update(keyspace, table);
    return getState7();
  }

  /**
   * Same first state (4) as the name form of insertInto; only the way the table is given differs.
   */
  public QueryBuilder__4 insertInto(Keyspace keyspace, Table table) {
    impl.insertInto(keyspace, table);
    return getState4();
  }
}
