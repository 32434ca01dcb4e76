package com.example.graphql.client.betterbotz.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom GraphQL scalars the queries use, each with the Java class that the default scalar
 * adapters read and write it as.
 */
public enum CustomType implements ScalarType {
  UUID("Uuid", "java.lang.Object"),
  BIGINT("BigInt", "java.lang.Object"),
  FLOAT32("Float32", "java.lang.Float"),
  TIMEUUID("TimeUuid", "java.lang.Object");

  private final String typeName;
  private final String className;

  CustomType(String typeName, String className) {
    this.typeName = typeName;
    this.className = className;
  }

  @Override
  public String typeName() {
    return typeName;
  }

  @Override
  public String className() {
    return className;
  }
}
