package org.apache.cassandra.stargate.transport;

/** The versions of the CQL native protocol. */
public enum ProtocolVersion {
  V3,
  V4,
  V5
}
