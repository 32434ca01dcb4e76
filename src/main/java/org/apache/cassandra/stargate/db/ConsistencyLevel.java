/*
 * Levels passed to statement execution, each spelled as CQL names it.
 */
package org.apache.cassandra.stargate.db;

/** The CQL consistency levels. */
public enum ConsistencyLevel {
  ANY,
  ONE,
  TWO,
  THREE,
  QUORUM,
  ALL,
  LOCAL_QUORUM,
  EACH_QUORUM,
  SERIAL,
  LOCAL_SERIAL,
  LOCAL_ONE
}
