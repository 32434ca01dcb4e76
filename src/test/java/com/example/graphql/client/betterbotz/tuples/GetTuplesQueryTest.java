/*
 * Tests the GetTuplesQuery GraphQL operation for a table with tuple columns. It builds the request
 * body from an id, parses JSON replies into typed Data, and marshals that Data back to JSON that
 * parses to an equal object. REPLY is assembled by value() so that each row's tuple items can
 * differ. The second row carries nulls, so the test can check that missing items come back as
 * empty Optionals. An error reply and a builder with no id are covered as well.
 */
package com.example.graphql.client.betterbotz.tuples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.SimpleResponseWriter;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import okio.ByteString;
import org.junit.jupiter.api.Test;

class GetTuplesQueryTest {

  /**
   * Used both as the query variable and as the first row's id, so the body and the parsed data can
   * be checked against the same string.
   */
  static final String ID = "a2e8e2d0-6b0e-11eb-9439-0242ac130002";

  /**
   * The first row fills every tuple item. The second has null for tuple2's second float and for
   * tuple3's first two items, and false for its boolean.
   */
  static final String REPLY =
      "{\"data\": {\"Tuplx65_s\": {\"__typename\": \"Tuplx65_sResult\", \"values\": ["
          + value(ID, "\"1\"", "1.5", "2.25", "\"b5e0d7b0-6b0e-11eb-9439-0242ac130002\"", "3", "true")
          + ", "
          + value("c0a80121-0000-4000-8000-000000000001", "\"-7\"", "0", "null", "null", "null", "false")
          + "]}}}";

  /**
   * Builds one row's JSON. i64 and tu must already be quoted, as JSON strings, while numbers,
   * booleans and null are inserted raw.
   */
  static String value(String id, String i64, String f0, String f1, String tu, String i, String b) {
    return "{\"__typename\": \"Tuplx65_\", \"id\": \"" + id + "\","
        + " \"tuple1\": {\"__typename\": \"Tuple1\", \"item0\": " + i64 + "},"
        + " \"tuple2\": {\"__typename\": \"Tuple2\", \"item0\": " + f0 + ", \"item1\": " + f1 + "},"
        + " \"tuple3\": {\"__typename\": \"Tuple3\", \"item0\": " + tu + ", \"item1\": " + i
        + ", \"item2\": " + b + "}}";
  }

  @Test
  void composesTheRequestBodyForAnId() {
    String body = new GetTuplesQuery(UUID.fromString(ID)).composeRequestBody().utf8();

    // Only the start of the body is checked, up to the selection on Tuplx65_s. The body itself is
    // the failure message.
    assertTrue(body.startsWith(
        "{\"operationName\":\"GetTuples\",\"variables\":{\"id\":\"" + ID + "\"},"
            + "\"query\":\"query GetTuples($id: Uuid!) { Tuplx65_s(value: {id: $id}) {"), body);
  }

  @Test
  void parsesAReplyIntoDataAndWritesItBack() throws Exception {
    GetTuplesQuery query = GetTuplesQuery.builder().id(ID).build();

    GetTuplesQuery.Data data = query.parse(ByteString.encodeUtf8(REPLY)).getData().get();

    List<GetTuplesQuery.Value> values = data.getTuplx65_s().get().getValues().get();
    assertEquals(2, values.size());
    GetTuplesQuery.Value first = values.get(0);
    assertEquals(Optional.of(ID), first.getId());
    // The 64-bit item is the JSON string "1" and is read back as a String, not a number.
    assertEquals(Optional.of("1"), first.getTuple1().get().getItem0());
    // 2.25 is exact in binary, so it compares equal as a float.
    assertEquals(Optional.of(2.25f), first.getTuple2().get().getItem1());
    GetTuplesQuery.Tuple3 tuple3 = first.getTuple3().get();
    assertEquals(Optional.of(3), tuple3.getItem1());
    assertEquals(Optional.of(true), tuple3.getItem2());
    // A null item in the reply becomes an empty Optional rather than a parse failure.
    assertEquals(Optional.empty(), values.get(1).getTuple2().get().getItem1());
    assertEquals(Optional.of(false), values.get(1).getTuple3().get().getItem2());

    // Round trip: the parsed Data is written with the default scalar adapters and the JSON is
    // parsed again. Equality with the first Data shows that no field was lost or changed.
    SimpleResponseWriter writer = new SimpleResponseWriter(ScalarTypeAdapters.DEFAULT);
    data.marshaller().marshal(writer);
    String written = writer.toJson("");
    assertEquals(data, query.parse(ByteString.encodeUtf8(written)).getData().get());
  }

  @Test
  void parsesAnErrorReply() throws Exception {
    // The reply has errors and null data. The parse must still succeed and expose both.
    String reply = "{\"errors\": [{\"message\": \"no such table\"}], \"data\": null}";

    Response<Optional<GetTuplesQuery.Data>> response =
        new GetTuplesQuery(ID).parse(ByteString.encodeUtf8(reply));

    assertFalse(response.getData().isPresent());
    assertTrue(response.hasErrors());
    assertEquals("no such table", response.getErrors().get(0).getMessage());
  }

  @Test
  void refusesABuilderWithNoId() {
    NullPointerException e =
        assertThrows(NullPointerException.class, () -> GetTuplesQuery.builder().build());
    // The builder rejects a missing id when build is called and names the field in the message.
    assertEquals("id == null", e.getMessage());
  }
}
