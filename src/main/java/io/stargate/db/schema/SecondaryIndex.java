package io.stargate.db.schema;

/** A secondary index, by name. */
public record SecondaryIndex(String name) implements SchemaEntity {}
