/*
 * Holds a statement's consistency level, ONE by default; withConsistencyLevel returns a new record
 * and leaves this one unchanged.
 */
package io.stargate.db;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/** The parameters a statement runs with. */
public record Parameters(ConsistencyLevel consistencyLevel) {

  public static final Parameters DEFAULT = new Parameters(ConsistencyLevel.ONE);

  public Parameters withConsistencyLevel(ConsistencyLevel consistencyLevel) {
    return new Parameters(consistencyLevel);
  }
}
