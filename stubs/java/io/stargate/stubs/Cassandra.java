/*
 * Test helper, part of the stand-in for the persistence backend: starts Apache Cassandra inside
 * this JVM on 127.0.0.1 (once; it is never stopped, its own shutdown hook drains it at exit) and
 * opens a driver session on it. The configuration comes from stubs/resources/cassandra.yaml, named
 * by -Dcassandra.config; the native port from -Dcassandra.native_transport_port (default 9042).
 */
package io.stargate.stubs;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.config.DefaultDriverOption;
import com.datastax.oss.driver.api.core.config.DriverConfigLoader;
import io.stargate.db.datastore.DataStore;
import java.net.InetSocketAddress;
import java.time.Duration;
import org.apache.cassandra.service.CassandraDaemon;

public final class Cassandra {

  private static CqlSession session;

  private Cassandra() {}

  public static synchronized CqlSession session() {
    if (session == null) {
      new CassandraDaemon(true).activate();
      int port = Integer.getInteger("cassandra.native_transport_port", 9042);
      session =
          CqlSession.builder()
              .addContactPoint(new InetSocketAddress("127.0.0.1", port))
              .withLocalDatacenter("datacenter1")
              .withConfigLoader(
                  DriverConfigLoader.programmaticBuilder()
                      .withDuration(DefaultDriverOption.METADATA_SCHEMA_WINDOW, Duration.ofMillis(1))
                      .withDuration(
                          DefaultDriverOption.CONTROL_CONNECTION_AGREEMENT_INTERVAL,
                          Duration.ofMillis(20))
                      .withDuration(DefaultDriverOption.REQUEST_TIMEOUT, Duration.ofSeconds(30))
                      .build())
              .build();
    }
    return session;
  }

  public static DataStore dataStore() {
    return new CqlSessionDataStore(session());
  }
}
