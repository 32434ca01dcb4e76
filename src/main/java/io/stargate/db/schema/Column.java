package io.stargate.db.schema;

import com.datastax.oss.driver.api.core.data.CqlDuration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** A column of a table, or a reference to one by name. */
@Value.Immutable(prehash = true)
public abstract class Column implements SchemaEntity {

  @Nullable
  public abstract ColumnType type();

  @Nullable
  public abstract Kind kind();

  @Nullable
  public abstract String keyspace();

  @Nullable
  public abstract String table();

  /** @return ascending for a clustering column unless another order is set, else none. */
  @Value.Default
  @Nullable
  public Order order() {
    return kind() == Kind.Clustering ? Order.ASC : null;
  }

  @Value.Lazy
  @Override
  public String cqlName() {
    return SchemaEntity.super.cqlName();
  }

  public enum Kind {
    PartitionKey,
    Clustering,
    Regular,
    Static
  }

  public enum Order {
    ASC,
    DESC
  }

  public interface Builder {
    Builder type(ColumnType type);
  }

  /** The type of a column, as CQL writes it. */
  public interface ColumnType {

    String cqlDefinition();

    /** @return the native CQL type that stands for the given Java class. */
    static ColumnType of(Class<?> javaType) {
      return Arrays.stream(Type.values())
          .filter(t -> javaType.equals(t.javaType))
          .findFirst()
          .orElseThrow(() -> new IllegalArgumentException("No CQL type for " + javaType.getName()));
    }

    static Collection list(ColumnType element) {
      return new Collection("list", List.of(element), false);
    }

    static Collection set(ColumnType element) {
      return new Collection("set", List.of(element), false);
    }

    static Collection map(ColumnType key, ColumnType value) {
      return new Collection("map", List.of(key, value), false);
    }
  }

  /** The CQL native types, each with the Java class that maps to it, if one does. */
  public enum Type implements ColumnType {
    Ascii(null),
    Bigint(Long.class),
    Blob(ByteBuffer.class),
    Boolean(Boolean.class),
    Counter(null),
    Date(LocalDate.class),
    Decimal(BigDecimal.class),
    Double(Double.class),
    Duration(CqlDuration.class),
    Float(Float.class),
    Inet(InetAddress.class),
    Int(Integer.class),
    Smallint(Short.class),
    Text(String.class),
    Time(LocalTime.class),
    Timestamp(Instant.class),
    Timeuuid(null),
    Tinyint(Byte.class),
    Uuid(UUID.class),
    Varint(BigInteger.class);

    private final Class<?> javaType;

    Type(Class<?> javaType) {
      this.javaType = javaType;
    }

    @Override
    public String cqlDefinition() {
      return name().toLowerCase(Locale.ROOT);
    }
  }

  /** A list, set or map of other types, frozen or not. */
  public record Collection(String name, List<ColumnType> parameters, boolean isFrozen)
      implements ColumnType {

    public Collection frozen() {
      return new Collection(name, parameters, true);
    }

    @Override
    public String cqlDefinition() {
      String type =
          parameters.stream()
              .map(ColumnType::cqlDefinition)
              .collect(Collectors.joining(", ", name + "<", ">"));
      return isFrozen ? "frozen<" + type + ">" : type;
    }
  }
}
