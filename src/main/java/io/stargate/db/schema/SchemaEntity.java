package io.stargate.db.schema;

/** Something of the schema that has a name: a keyspace, a table, a column... */
public interface SchemaEntity {

  String name();

  /** @return the name as CQL writes it, quoted so that its case is kept. */
  default String cqlName() {
    return cqlName(name());
  }

  /** @return the given name double-quoted, with any inner {@code "} doubled. */
  static String cqlName(String name) {
    return '"' + name.replace("\"", "\"\"") + '"';
  }
}
