/*
 * Example: uses the library the way its callers do, on the Apache Cassandra that stubs/ starts in
 * this JVM. Run it with: mvn -q test-compile exec:exec@example
 */
package io.stargate.example;

import com.example.graphql.client.betterbotz.tuples.GetTuplesQuery;
import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;
import io.stargate.db.datastore.query.MixinPreparedStatement;
import io.stargate.db.datastore.query.QueryBuilder;
import io.stargate.db.schema.Column;
import io.stargate.stubs.Cassandra;
import java.util.UUID;
import okio.ByteString;

/**
 * Runs one pass through the library: it creates a keyspace and a table, writes two rows, reads
 * them back, and then builds and parses a GraphQL tuples query.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    DataStore dataStore = Cassandra.dataStore();

    // With ifNotExists the CREATE still succeeds on a second run, when the keyspace already
    // exists; the replication string is written into the CQL as given.
    new QueryBuilder(dataStore).create().keyspace("example").ifNotExists()
        .withReplication("{'class': 'SimpleStrategy', 'replication_factor': 1}").execute();
    // id is the only partition key column and the table has no clustering columns, so the primary
    // key is id alone.
    new QueryBuilder(dataStore).create().table("example", "users").ifNotExists()
        .column("id", UUID.class, Column.Kind.PartitionKey)
        .column("name", String.class)
        .column("age", Integer.class)
        .execute();

    UUID ada = UUID.fromString("6f1c2a8e-0d3b-4c55-9a1e-000000000001");
    // Every value here is given to the builder, so this execute needs no arguments.
    new QueryBuilder(dataStore).insertInto("example", "users")
        .value("id", ada).value("name", "Ada").value("age", 36).execute();
    // value(name) with no value leaves that marker open, so execute must supply it; open markers
    // take the caller's values in the order of the value calls.
    MixinPreparedStatement insert = new QueryBuilder(dataStore).insertInto("example", "users")
        .value("id").value("name").value("age").prepare().get();
    // The values follow the order of the value calls above: id, then name, then age.
    insert.execute(UUID.fromString("6f1c2a8e-0d3b-4c55-9a1e-000000000002"), "Alan", 41).get();

    // Rows come back in partition token order, not in insertion order.
    ResultSet users = new QueryBuilder(dataStore).select().star().from("example", "users").execute();
    for (ResultSet.Row user : users.rows()) {
      System.out.println(user.getObject("id") + " " + user.getObject("name") + " " + user.getObject("age"));
    }

    GetTuplesQuery query = new GetTuplesQuery(ada);
    System.out.println(query.composeRequestBody().utf8());
    // A hand-written JSON reply shaped like the query's result, so parse can run without a GraphQL
    // server.
    String reply = "{\"data\": {\"Tuplx65_s\": {\"__typename\": \"Tuplx65_sResult\", \"values\": [{"
        + "\"__typename\": \"Tuplx65_\", \"id\": \"" + ada + "\","
        + " \"tuple1\": {\"__typename\": \"Tuple1\", \"item0\": \"42\"},"
        + " \"tuple2\": {\"__typename\": \"Tuple2\", \"item0\": 1.5, \"item1\": -2},"
        + " \"tuple3\": {\"__typename\": \"Tuple3\", \"item0\": \"" + UUID.randomUUID() + "\","
        + " \"item1\": 7, \"item2\": true}}]}}}";
    System.out.println(query.parse(ByteString.encodeUtf8(reply)).getData().get());

    // Apache Cassandra runs until the JVM exits; its shutdown hook drains it.
    Cassandra.session().close();
    System.exit(0);
  }
}
