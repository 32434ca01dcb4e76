package io.stargate.db.schema;

/** A table, by name. */
public record Table(String name) implements SchemaEntity {}
