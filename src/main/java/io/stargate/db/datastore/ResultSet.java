package io.stargate.db.datastore;

import java.util.List;

/** The rows that a statement returned. */
public interface ResultSet {

  List<Row> rows();

  interface Row {
    /** @return the value of the named column, as the statement named it. */
    Object getObject(String column);
  }
}
