/*
 * Pins down how schema columns render and default: CQL names are double-quoted with their case
 * kept, clustering columns default to ascending order while partition keys get none, types print
 * as CQL definitions, common Java classes map to native types, and building a column without a
 * name fails.
 */
package io.stargate.db.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.stargate.db.schema.Column.ColumnType;
import io.stargate.db.schema.Column.Kind;
import io.stargate.db.schema.Column.Order;
import io.stargate.db.schema.Column.Type;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ColumnTest {

  @Test
  void quotesNamesKeepingTheirCase() {
    assertEquals("\"Name\"", ImmutableColumn.builder().name("Name").build().cqlName());
    // An embedded quote is doubled, so a"b becomes "a""b" inside the outer quotes.
    assertEquals("\"a\"\"b\"", SchemaEntity.cqlName("a\"b"));
  }

  @Test
  void ordersAClusteringColumnAscendingUnlessTold() {
    assertEquals(Order.ASC, ImmutableColumn.builder().name("c").kind(Kind.Clustering).build().order());
    assertEquals(
        Order.DESC,
        ImmutableColumn.builder().name("c").kind(Kind.Clustering).order(Order.DESC).build().order());
    // A partition key column gets no default order: order() is null rather than ASC.
    assertNull(ImmutableColumn.builder().name("k").kind(Kind.PartitionKey).build().order());
  }

  @Test
  void writesTypesAsCql() {
    assertEquals("bigint", Type.Bigint.cqlDefinition());
    assertEquals("map<text, int>", ColumnType.map(Type.Text, Type.Int).cqlDefinition());
    // frozen() wraps the whole collection, giving frozen<list<uuid>> rather than
    // list<frozen<uuid>>.
    assertEquals("frozen<list<uuid>>", ColumnType.list(Type.Uuid).frozen().cqlDefinition());
  }

  @Test
  void findsTheNativeTypeOfAJavaClass() {
    assertEquals(Type.Text, ColumnType.of(String.class));
    assertEquals(Type.Int, ColumnType.of(Integer.class));
    assertEquals(Type.Bigint, ColumnType.of(Long.class));
    assertEquals(Type.Uuid, ColumnType.of(UUID.class));
    assertEquals(Type.Boolean, ColumnType.of(Boolean.class));
    // Object has no native type, so of rejects it with IllegalArgumentException instead of
    // returning null.
    assertThrows(IllegalArgumentException.class, () -> ColumnType.of(Object.class));
  }

  @Test
  void buildersRefuseAMissingRequiredAttribute() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> ImmutableColumn.builder().build());
    assertEquals("Cannot build Column, some of required attributes are not set [name]", e.getMessage());
  }
}
