package io.stargate.db.schema;

/** A materialized view, by name. */
public record MaterializedView(String name) implements SchemaEntity {}
