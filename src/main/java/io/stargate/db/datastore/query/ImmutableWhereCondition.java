package io.stargate.db.datastore.query;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.stargate.db.schema.Column;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link WhereCondition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWhereCondition.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "WhereCondition", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableWhereCondition<T>
    extends WhereCondition<T>
{
  private final @Nullable Object value;
  private final @Nullable Function<T, Object> bindingFunction;
  private final Column column;
  private final @Nullable String[] path;
  private final Predicate predicate;
  private final boolean ignored;
  private final transient int hashCode;

  private ImmutableWhereCondition(ImmutableWhereCondition.Builder<T> builder) {
    this.value = builder.value;
    this.bindingFunction = builder.bindingFunction;
    this.column = builder.column;
    this.path = builder.path;
    this.predicate = builder.predicate;
    if (builder.ignoredIsSet()) {
      this.ignored = builder.ignored;
    } else {
      this.ignored = super.ignored();
    }
    this.hashCode = computeHashCode();
  }

  private ImmutableWhereCondition(
      @Nullable Object value, 
      @Nullable Function<T, Object> bindingFunction,
      Column column,
      @Nullable String[] path,
      Predicate predicate,
      boolean ignored) {
    this.value = value;
    this.bindingFunction = bindingFunction;
    this.column = column;
    this.path = path;
    this.predicate = predicate;
    this.ignored = ignored;
    this.hashCode = computeHashCode();
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public Optional<Object> value() {
    return Optional.ofNullable(value);
  }

  /**
   * @return The value of the {@code bindingFunction} attribute
   */
  @Override
  public Optional<Function<T, Object>> bindingFunction() {
    return Optional.ofNullable(bindingFunction);
  }

  /**
   * The column on which the condition is applied.
   * @return the relevant column.
   */
  @Override
  public Column column() {
    return column;
  }

  /**
   * The optional path on the {@link #column()}.
   *
   * @return a potential path on the column.
   */
  @Override
  public Optional<String[]> path() {
    return Optional.ofNullable(path);
  }

  /**
   * The predicate of the condition.
   * @return the predicate of the condition.
   */
  @Override
  public Predicate predicate() {
    return predicate;
  }

  /**
   * @return whether the condition should be considered ignored.
   */
  @Override
  public boolean ignored() {
    return ignored;
  }

  /**
   * Copy the current immutable object by setting a present value for the {@link WhereCondition#value() value} attribute.
   * <p>An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for value 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWhereCondition<T> withValue(Object value) {
    Object newValue = Objects.requireNonNull(value, "value");
    if (this.value == newValue) return this;
    return new ImmutableWhereCondition<>(
        newValue, 
        this.bindingFunction, 
        this.column, 
        this.path, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link WhereCondition#value() value} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional The value for value
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWhereCondition<T> withValue(Optional<? extends Object> optional) {
    Object value = optional.orElse(null);
    if (this.value == value) return this;
    return new ImmutableWhereCondition<>(
        value, 
        this.bindingFunction, 
        this.column, 
        this.path, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WhereCondition#bindingFunction() bindingFunction} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the binding function to apply to the source entity to bind its resulting value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWhereCondition<T> withBindingFunction(Function<T, Object> value) {
    Function<T, Object> newValue = Objects.requireNonNull(value, "bindingFunction");
    if (this.bindingFunction == newValue) return this;
    return new ImmutableWhereCondition<>(
        this.value, 
        newValue, 
        this.column, 
        this.path, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link WhereCondition#bindingFunction() bindingFunction} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional The value for bindingFunction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWhereCondition<T> withBindingFunction(Optional<? extends Function<T, Object>> optional) {
    Function<T, Object> value = optional.orElse(null);
    if (this.bindingFunction == value) return this;
    return new ImmutableWhereCondition<>(
        this.value, 
        value, 
        this.column, 
        this.path, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WhereCondition#column() column} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for column
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWhereCondition<T> withColumn(Column value) {
    if (this.column == value) return this;
    Column newValue = Objects.requireNonNull(value, "column");
    return new ImmutableWhereCondition<>(
        this.value, 
        this.bindingFunction, 
        newValue, 
        this.path, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WhereCondition#path() path} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for path
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWhereCondition<T> withPath(String[] value) {
    String[] newValue = Objects.requireNonNull(value, "path");
    if (this.path == newValue) return this;
    return new ImmutableWhereCondition<>(
        this.value, 
        this.bindingFunction, 
        this.column, 
        newValue, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link WhereCondition#path() path} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional The value for path
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWhereCondition<T> withPath(Optional<? extends String[]> optional) {
    String[] value = optional.orElse(null);
    if (this.path == value) return this;
    return new ImmutableWhereCondition<>(
        this.value, 
        this.bindingFunction, 
        this.column, 
        value, 
        this.predicate, 
        this.ignored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WhereCondition#predicate() predicate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for predicate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWhereCondition<T> withPredicate(Predicate value) {
    if (this.predicate == value) return this;
    Predicate newValue = Objects.requireNonNull(value, "predicate");
    if (this.predicate.equals(newValue)) return this;
    return new ImmutableWhereCondition<>(
        this.value, 
        this.bindingFunction, 
        this.column, 
        this.path, 
        newValue, 
        this.ignored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WhereCondition#ignored() ignored} attribute.
   * A value strict equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ignored
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWhereCondition<T> withIgnored(boolean value) {
    if (this.ignored == value) return this;
    return new ImmutableWhereCondition<>(
        this.value, 
        this.bindingFunction, 
        this.column, 
        this.path, 
        this.predicate, 
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWhereCondition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWhereCondition
        && equalTo((ImmutableWhereCondition<?>) another);
  }

  private boolean equalTo(ImmutableWhereCondition<?> another) {
    if (hashCode != another.hashCode) return false;
    return Objects.equals(value, another.value)
        && Objects.equals(bindingFunction, another.bindingFunction)
        && column.equals(another.column)
        && Objects.equals(path, another.path)
        && predicate.equals(another.predicate)
        && ignored == another.ignored;
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code bindingFunction}, {@code column}, {@code path}, {@code predicate}, {@code ignored}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return hashCode;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(value);
    h += (h << 5) + Objects.hashCode(bindingFunction);
    h += (h << 5) + column.hashCode();
    h += (h << 5) + Objects.hashCode(path);
    h += (h << 5) + predicate.hashCode();
    h += (h << 5) + Boolean.hashCode(ignored);
    return h;
  }

  private transient volatile long lazyInitBitmap;

  private static final long FQ_PATH_LAZY_INIT_BIT = 0x1L;

  private transient Optional<String> fqPath;

  /**
   * Retrieves the value of the {@link WhereCondition#fqPath() fqPath} attribute. The value is
   * computed lazily on first access and cached.
   *
   * @return The value of the {@code fqPath} attribute
   */
  @Override
  public Optional<String> fqPath() {
    if ((lazyInitBitmap & FQ_PATH_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & FQ_PATH_LAZY_INIT_BIT) == 0) {
          this.fqPath = Objects.requireNonNull(super.fqPath(), "fqPath");
          lazyInitBitmap |= FQ_PATH_LAZY_INIT_BIT;
        }
      }
    }
    return fqPath;
  }

  /**
   * Creates an immutable copy of a {@link WhereCondition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <T> Generic parameter T
   * @param instance The instance to copy
   * @return A copied immutable WhereCondition instance
   */
  public static <T> ImmutableWhereCondition<T> copyOf(WhereCondition<T> instance) {
    if (instance instanceof ImmutableWhereCondition) {
      return (ImmutableWhereCondition<T>) instance;
    }
    return ImmutableWhereCondition.<T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWhereCondition ImmutableWhereCondition}.
   * @param <T> Generic parameter T
   * @return A new ImmutableWhereCondition builder
   */
  public static <T> ImmutableWhereCondition.Builder<T> builder() {
    return new ImmutableWhereCondition.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableWhereCondition ImmutableWhereCondition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WhereCondition", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder<T> implements WhereCondition.Builder<T> {
    private static final long INIT_BIT_COLUMN = 0x1L;
    private static final long INIT_BIT_PREDICATE = 0x2L;
    private static final long OPT_BIT_IGNORED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable Object value;
    private @Nullable Function<T, Object> bindingFunction;
    private @Nullable Column column;
    private @Nullable String[] path;
    private @Nullable Predicate predicate;
    private boolean ignored;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Parameter} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> from(Parameter<T> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WhereCondition} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> from(WhereCondition<T> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Parameter) {
        Parameter<T> instance = (Parameter<T>) object;
        if ((bits & 0x2L) == 0) {
          column(instance.column());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          ignored(instance.ignored());
          bits |= 0x1L;
        }
        Optional<Function<T, Object>> bindingFunctionOptional = instance.bindingFunction();
        if (bindingFunctionOptional.isPresent()) {
          bindingFunction(bindingFunctionOptional);
        }
        Optional<Object> valueOptional = instance.value();
        if (valueOptional.isPresent()) {
          value(valueOptional);
        }
      }
      if (object instanceof WhereCondition) {
        WhereCondition<T> instance = (WhereCondition<T>) object;
        if ((bits & 0x2L) == 0) {
          column(instance.column());
          bits |= 0x2L;
        }
        Optional<String[]> pathOptional = instance.path();
        if (pathOptional.isPresent()) {
          path(pathOptional);
        }
        predicate(instance.predicate());
        if ((bits & 0x1L) == 0) {
          ignored(instance.ignored());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the optional value {@link WhereCondition#value() value} to value.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> value(Object value) {
      this.value = Objects.requireNonNull(value, "value");
      return this;
    }

    /**
     * Initializes the optional value {@link WhereCondition#value() value} to value.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> value(Optional<? extends Object> value) {
      this.value = value.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link WhereCondition#bindingFunction() bindingFunction} to bindingFunction.
     * @param bindingFunction The value for bindingFunction
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> bindingFunction(Function<T, Object> bindingFunction) {
      this.bindingFunction = Objects.requireNonNull(bindingFunction, "bindingFunction");
      return this;
    }

    /**
     * Initializes the optional value {@link WhereCondition#bindingFunction() bindingFunction} to bindingFunction.
     * @param bindingFunction The value for bindingFunction
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> bindingFunction(Optional<? extends Function<T, Object>> bindingFunction) {
      this.bindingFunction = bindingFunction.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link WhereCondition#column() column} attribute.
     * @param column The value for column 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    public final ImmutableWhereCondition.Builder<T> column(Column column) {
      this.column = Objects.requireNonNull(column, "column");
      initBits &= ~INIT_BIT_COLUMN;
      return this;
    }

    /**
     * Initializes the optional value {@link WhereCondition#path() path} to path.
     * @param path The value for path
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> path(String[] path) {
      this.path = Objects.requireNonNull(path, "path");
      return this;
    }

    /**
     * Initializes the optional value {@link WhereCondition#path() path} to path.
     * @param path The value for path
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> path(Optional<? extends String[]> path) {
      this.path = path.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link WhereCondition#predicate() predicate} attribute.
     * @param predicate The value for predicate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> predicate(Predicate predicate) {
      this.predicate = Objects.requireNonNull(predicate, "predicate");
      initBits &= ~INIT_BIT_PREDICATE;
      return this;
    }

    /**
     * Initializes the value for the {@link WhereCondition#ignored() ignored} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link WhereCondition#ignored() ignored}. 
     * @param ignored The value for ignored 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWhereCondition.Builder<T> ignored(boolean ignored) {
      this.ignored = ignored;
      optBits |= OPT_BIT_IGNORED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWhereCondition ImmutableWhereCondition}.
     * @return An immutable instance of WhereCondition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWhereCondition<T> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWhereCondition<>(this);
    }

    private boolean ignoredIsSet() {
      return (optBits & OPT_BIT_IGNORED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLUMN) != 0) attributes.add("column");
      if ((initBits & INIT_BIT_PREDICATE) != 0) attributes.add("predicate");
      return "Cannot build WhereCondition, some of required attributes are not set " + attributes;
    }
  }
}
