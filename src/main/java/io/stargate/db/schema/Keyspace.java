package io.stargate.db.schema;

/** A keyspace, by name. */
public record Keyspace(String name) implements SchemaEntity {}
