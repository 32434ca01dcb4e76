package io.stargate.db;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The persistence form of a bound statement: the id of the prepared statement and its values,
 * serialized for one protocol version.
 */
public record BoundStatement(ByteBuffer preparedId, List<ByteBuffer> values) {}
