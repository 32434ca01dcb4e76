package io.stargate.db.schema;

import java.util.List;

/** A user-defined type: its name and its fields, as columns with types. */
public record UserDefinedType(String name, List<Column> columns) implements SchemaEntity {}
