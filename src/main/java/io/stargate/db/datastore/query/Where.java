package io.stargate.db.datastore.query;

/** A restriction of a WHERE clause. */
public interface Where<T> {}
