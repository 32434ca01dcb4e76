/*
 * Checks the generated immutable where-condition: its fully qualified path is empty with no path
 * and otherwise joins column name and path segments with dots, and building it, or an
 * ImmutableColumnOrder, with required attributes unset throws IllegalStateException.
 */
package io.stargate.db.datastore.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.stargate.db.datastore.query.WhereCondition.Predicate;
import io.stargate.db.schema.ImmutableColumn;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class WhereConditionTest {

  @Test
  void derivesTheFullPathFromColumnAndPath() {
    ImmutableWhereCondition.Builder<Object> builder =
        ImmutableWhereCondition.builder()
            .column(ImmutableColumn.builder().name("addr").build())
            .predicate(Predicate.EQ);

    assertEquals(Optional.empty(), builder.build().fqPath());
    // The builder used above is built again after path is set, so "addr" plus {"city", "zip"}
    // gives "addr.city.zip".
    assertEquals(
        Optional.of("addr.city.zip"),
        builder.path(new String[] {"city", "zip"}).build().fqPath());
  }

  @Test
  void buildersRefuseAMissingRequiredAttribute() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> ImmutableWhereCondition.builder().build());
    // Neither column nor predicate was set, so the message lists both in brackets.
    assertEquals(
        "Cannot build WhereCondition, some of required attributes are not set [column, predicate]",
        e.getMessage());
    assertThrows(IllegalStateException.class, () -> ImmutableColumnOrder.builder().build());
  }
}
