/*
 * Builds and reads one GraphQL query that sends a single UUID variable named id and receives a
 * Tuplx65_s object holding a list of values, each with an id and three nested tuple objects of
 * different shapes. The query object supplies the query text, operation name and Variables for
 * composing a request, and parses a reply by handing a ResponseReader to Data.Mapper, which
 * delegates to Tuplx65_s.Mapper, then Value.Mapper, then the three tuple mappers. Each response
 * class is immutable, wraps nullable fields in Optional, caches toString and hashCode, and has a
 * marshaller that writes fields back in the order of its $responseFields array. Mapper and
 * marshaller both address fields by index into that same array, so any reordering must keep them
 * in step.
 */
package com.example.graphql.client.betterbotz.tuples;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.example.graphql.client.betterbotz.type.CustomType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetTuplesQuery implements Query<GetTuplesQuery.Data, Optional<GetTuplesQuery.Data>, GetTuplesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); depending on the flags given to
   * composeRequestBody, the composer can send it with or instead of the query text.
   */
  public static final String OPERATION_ID = "05565be8a108984d6f7776db6b27a50cce74a273811c7680d66c6df2caf82f56";

  /**
   * minify compacts the whitespace before sending. Every field selected here must appear under the
   * same name in the matching $responseFields array, because the mappers read the reply by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTuples($id: Uuid!) {\n"
        + "  Tuplx65_s(value: {id: $id}) {\n"
        + "    __typename\n"
        + "    values {\n"
        + "      __typename\n"
        + "      id\n"
        + "      tuple1 {\n"
        + "        __typename\n"
        + "        item0\n"
        + "      }\n"
        + "      tuple2 {\n"
        + "        __typename\n"
        + "        item0\n"
        + "        item1\n"
        + "      }\n"
        + "      tuple3 {\n"
        + "        __typename\n"
        + "        item0\n"
        + "        item1\n"
        + "        item2\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single constant instance, so every query object reports the same name from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTuples";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object for a given query.
   */
  private final GetTuplesQuery.Variables variables;

  /**
   * Rejects a null id right away, so Variables always holds a non-null id for its marshaller to
   * write.
   */
  public GetTuplesQuery(@NotNull Object id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetTuplesQuery.Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Optional<GetTuplesQuery.Data> wrapData(GetTuplesQuery.Data data) {
    return Optional.ofNullable(data);
  }

  @Override
  public GetTuplesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTuplesQuery.Data> responseFieldMapper() {
    return new GetTuplesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Helper method to parse http response into the {@link Query.Data}. Note that Response
   * parsing requires CustomScalarAdapters for handling custom types specific to this response.
   */
  @NotNull
  public Response<Optional<GetTuplesQuery.Data>> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here; the library reads the JSON and runs
    // responseFieldMapper() over its data part, using the adapters to convert custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Helper method to parse byte string into the {@link Query.Data}. Note that Response
   * parsing requires CustomScalarAdapters for handling custom types specific to this response.
   */
  @NotNull
  public Response<Optional<GetTuplesQuery.Data>> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the ByteString form
    // reuses the source-based parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Helper method to parse http response into the {@link Query.Data}. This API is a simpler version of
   * {@link #parse(BufferedSource, ScalarTypeAdapters)} however it might not be suitable to parse all
   * responses. {@link #parse(BufferedSource, ScalarTypeAdapters)} should be used when parsing http
   * responses at runtime.
   */
  @NotNull
  public Response<Optional<GetTuplesQuery.Data>> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so reading the UUID, BIGINT, FLOAT32 and TIMEUUID fields
    // can rely only on the adapters that object provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Helper method to parse byte string into the {@link Query.Data}. This API is a simpler version of {@link
   * #parse(BufferedSource, ScalarTypeAdapters)} however it might not be suitable to parse all
   * responses. {@link #parse(BufferedSource, ScalarTypeAdapters)} should be used when parsing http
   * responses at runtime.
   */
  @NotNull
  public Response<Optional<GetTuplesQuery.Data>> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Helper method to compose the request body for this {@link Query} with default serializing options
   */
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no automatic persisted-query mode, with the full query
    // document included, the same order of arguments as the three-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Helper method to compose the request body for this {@link Query} with default serializing options
   */
  @NotNull
  public ByteString composeRequestBody() {
    // Same as the overload above, but with ScalarTypeAdapters.DEFAULT used to serialise the UUID
    // variable.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to send the query text, OPERATION_ID, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Fluent alternative to the constructor; id starts null and is checked only when build() runs.
   */
  public static final class Builder {
    @NotNull
    private Object id;

    Builder() {
    }

    @SuppressWarnings("WeakerAccess")
    public Builder id(@NotNull Object id) {
      // No check here, so a null can be stored and is caught later by build().
      this.id = id;
      return this;
    }

    public GetTuplesQuery build() {
      // Gives the same "id == null" failure as the constructor, so a builder whose id was never
      // set fails at this point.
      Utils.checkNotNull(id, "id == null");
      return new GetTuplesQuery(id);
    }
  }

  /**
   * Holds the one query variable in two forms: the field feeds the marshaller and valueMap feeds
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final Object id;

    /**
     * LinkedHashMap keeps keys in insertion order. The map is transient, so Java serialisation
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object id) {
      this.id = id;
      // The key must match the variable name $id in QUERY_DOCUMENT and the variableName in Data's
      // argument map.
      this.valueMap.put("id", id);
    }

    @NotNull
    public Object id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables, though the view still
      // reflects the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id through the CustomType.UUID adapter so its Java object becomes the JSON
          // value for the Uuid! variable.
          writer.writeCustom("id", CustomType.UUID, Variables.this.id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors value: {id: $id} in the query; kind Variable with variableName id
     * tells the library to take the value from the variables instead of a literal. The true flag
     * marks the field as optional, so a null reply is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("Tuplx65_s", "Tuplx65_s", new UnmodifiableMapBuilder<String, Object>(1)
        .put("value", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Empty when the server returned null for Tuplx65_s.
     */
    final Optional<Tuplx65_s> tuplx65_s;

    /**
     * Lazily built cache. It is volatile so other threads see the write; two threads racing may
     * both build it, but since the fields are final they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a reader that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(
        @Nullable Tuplx65_s Tuplx65_s) {
      this.tuplx65_s = Optional.ofNullable(Tuplx65_s);
    }

    public Optional<Tuplx65_s> getTuplx65_s() {
      return this.tuplx65_s;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passing null instead of a marshaller makes the writer emit null for the field.
          writer.writeObject($responseFields[0], tuplx65_s.isPresent() ? tuplx65_s.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "Tuplx65_s=" + this.tuplx65_s
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.tuplx65_s.equals(that.tuplx65_s);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with an empty Optional, whose hashCode is 0, h goes from 1 to 1000003, and
      // 1000003 ^ 0 leaves 1000003 as the cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tuplx65_s.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Unwraps the Optional back to a nullable reference, since the builder stores plain nullable
      // values.
      return new Builder().Tuplx65_s(this.tuplx65_s.isPresent() ? this.tuplx65_s.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private Tuplx65_s tuplx65_s;

      Builder() {
      }

      /**
       * Setter names reuse the field's odd casing. Passing null gives Data an empty Optional.
       */
      public Builder Tuplx65_s(@Nullable Tuplx65_s Tuplx65_s) {
        this.tuplx65_s = Tuplx65_s;
        return this;
      }

      /**
       * Edits a copy, starting from the current value's builder or a fresh one if none is set. The
       * mutator must leave __typename set, or build() on the next line fails.
       */
      public Builder Tuplx65_s(@NotNull Mutator<Tuplx65_s.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Tuplx65_s.Builder builder = this.tuplx65_s != null ? this.tuplx65_s.toBuilder() : Tuplx65_s.builder();
        mutator.accept(builder);
        this.tuplx65_s = builder.build();
        return this;
      }

      public Data build() {
        return new Data(tuplx65_s);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read made by this mapper.
       */
      final Tuplx65_s.Mapper tuplx65_sFieldMapper = new Tuplx65_s.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is called only when the field holds an object; for a JSON null
        // readObject yields null, which Data turns into Optional.empty().
        final Tuplx65_s tuplx65_s = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Tuplx65_s>() {
          
          @Override
          public Tuplx65_s read(ResponseReader reader) {
            return tuplx65_sFieldMapper.map(reader);
          }
        });
        return new Data(tuplx65_s);
      }
    }
  }

  public static class Tuplx65_s {
    /**
     * Index 0 is the required __typename (the false flag), and index 1 is the optional values
     * list. The mapper and marshaller both rely on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("values", "values", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final Optional<List<Value>> values;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tuplx65_s(@NotNull String __typename, @Nullable List<Value> values) {
      // __typename is mandatory; a reply missing it fails here during mapping instead of yielding
      // a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.values = Optional.ofNullable(values);
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    public Optional<List<Value>> getValues() {
      return this.values;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // When values is empty, null is passed and the ListWriter is not needed. Otherwise each
          // item is cast to Value and written through its own marshaller, keeping list order.
          writer.writeList($responseFields[1], values.isPresent() ? values.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Value) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tuplx65_s{"
          + "__typename=" + this.__typename + ", "
          + "values=" + this.values
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tuplx65_s) {
        Tuplx65_s that = (Tuplx65_s) o;
        // Lists compare element by element through Optional.equals, so two objects with equal
        // values in the same order are equal.
        return this.__typename.equals(that.__typename)
         && this.values.equals(that.values);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with __typename "A" (hashCode 65), h becomes 1000003 ^ 65 = 999938, is multiplied
      // by 1000003 with int overflow wrapping, then XORed with the values hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Hands the same list instance to the builder without copying it.
      return new Builder().__typename(this.__typename).values(this.values.isPresent() ? this.values.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private List<Value> values;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder values(@Nullable List<Value> values) {
        this.values = values;
        return this;
      }

      /**
       * Turns each existing Value into a builder, keeping null entries as null, lets the mutator
       * edit, add or remove builders, then rebuilds everything into a new ArrayList. With no list
       * set, the mutator starts from an empty list and the result is an empty list, not null.
       */
      public Builder values(@NotNull Mutator<List<Value.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Value.Builder> builders = new ArrayList<>();
        if (this.values != null) {
          for (Value item: this.values) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Value> values = new ArrayList<>();
        for (Value.Builder item: builders) {
          values.add(item != null ? item.build() : null);
        }
        this.values = values;
        return this;
      }

      public Tuplx65_s build() {
        // A builder that never had __typename set fails here with "__typename == null".
        Utils.checkNotNull(__typename, "__typename == null");
        return new Tuplx65_s(__typename, values);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tuplx65_s> {
      final Value.Mapper valueFieldMapper = new Value.Mapper();

      @Override
      public Tuplx65_s map(ResponseReader reader) {
        // Reads __typename first, then the list; for each element the ListReader reads one object
        // and hands it to the shared Value.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final List<Value> values = reader.readList($responseFields[1], new ResponseReader.ListReader<Value>() {
          @Override
          public Value read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Value>() {
              @Override
              public Value read(ResponseReader reader) {
                return valueFieldMapper.map(reader);
              }
            });
          }
        });
        return new Tuplx65_s(__typename, values);
      }
    }
  }

  public static class Value {
    /**
     * Order is __typename, id, tuple1, tuple2, tuple3. Index 1 is a UUID custom scalar, and the
     * three tuples are optional nested objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tuple1", "tuple1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tuple2", "tuple2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tuple3", "tuple3", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Object because the runtime type of the UUID is whatever the registered adapter produces.
     */
    final Optional<Object> id;

    final Optional<Tuple1> tuple1;

    final Optional<Tuple2> tuple2;

    final Optional<Tuple3> tuple3;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Value(@NotNull String __typename, @Nullable Object id, @Nullable Tuple1 tuple1,
        @Nullable Tuple2 tuple2, @Nullable Tuple3 tuple3) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Optional.ofNullable(id);
      this.tuple1 = Optional.ofNullable(tuple1);
      this.tuple2 = Optional.ofNullable(tuple2);
      this.tuple3 = Optional.ofNullable(tuple3);
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    public Optional<Object> getId() {
      return this.id;
    }

    public Optional<Tuple1> getTuple1() {
      return this.tuple1;
    }

    public Optional<Tuple2> getTuple2() {
      return this.tuple2;
    }

    public Optional<Tuple3> getTuple3() {
      return this.tuple3;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast works because forCustomType creates a CustomTypeField, which writeCustom
          // needs to find the UUID adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id.isPresent() ? id.get() : null);
          writer.writeObject($responseFields[2], tuple1.isPresent() ? tuple1.get().marshaller() : null);
          writer.writeObject($responseFields[3], tuple2.isPresent() ? tuple2.get().marshaller() : null);
          writer.writeObject($responseFields[4], tuple3.isPresent() ? tuple3.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Value{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "tuple1=" + this.tuple1 + ", "
          + "tuple2=" + this.tuple2 + ", "
          + "tuple3=" + this.tuple3
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Value) {
        Value that = (Value) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tuple1.equals(that.tuple1)
         && this.tuple2.equals(that.tuple2)
         && this.tuple3.equals(that.tuple3);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= tuple1.hashCode();
        h *= 1000003;
        h ^= tuple2.hashCode();
        h *= 1000003;
        h ^= tuple3.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies every field, unwrapping each Optional to a nullable value, so build() on the result
      // gives an object equal to this one.
      return new Builder().__typename(this.__typename).id(this.id.isPresent() ? this.id.get() : null).tuple1(this.tuple1.isPresent() ? this.tuple1.get() : null).tuple2(this.tuple2.isPresent() ? this.tuple2.get() : null).tuple3(this.tuple3.isPresent() ? this.tuple3.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Object id;

      @Nullable
      private Tuple1 tuple1;

      @Nullable
      private Tuple2 tuple2;

      @Nullable
      private Tuple3 tuple3;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@Nullable Object id) {
        this.id = id;
        return this;
      }

      public Builder tuple1(@Nullable Tuple1 tuple1) {
        this.tuple1 = tuple1;
        return this;
      }

      public Builder tuple2(@Nullable Tuple2 tuple2) {
        this.tuple2 = tuple2;
        return this;
      }

      public Builder tuple3(@Nullable Tuple3 tuple3) {
        this.tuple3 = tuple3;
        return this;
      }

      /**
       * Same copy-edit-rebuild pattern as the other mutator setters; the Tuple1 builder must have
       * __typename set, or its build() fails.
       */
      public Builder tuple1(@NotNull Mutator<Tuple1.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Tuple1.Builder builder = this.tuple1 != null ? this.tuple1.toBuilder() : Tuple1.builder();
        mutator.accept(builder);
        this.tuple1 = builder.build();
        return this;
      }

      public Builder tuple2(@NotNull Mutator<Tuple2.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Tuple2.Builder builder = this.tuple2 != null ? this.tuple2.toBuilder() : Tuple2.builder();
        mutator.accept(builder);
        this.tuple2 = builder.build();
        return this;
      }

      public Builder tuple3(@NotNull Mutator<Tuple3.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Tuple3.Builder builder = this.tuple3 != null ? this.tuple3.toBuilder() : Tuple3.builder();
        mutator.accept(builder);
        this.tuple3 = builder.build();
        return this;
      }

      public Value build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Value(__typename, id, tuple1, tuple2, tuple3);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Value> {
      /**
       * One mapper per tuple kind, each created once and reused for every Value this mapper reads.
       */
      final Tuple1.Mapper tuple1FieldMapper = new Tuple1.Mapper();

      final Tuple2.Mapper tuple2FieldMapper = new Tuple2.Mapper();

      final Tuple3.Mapper tuple3FieldMapper = new Tuple3.Mapper();

      @Override
      public Value map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-type adapter converts the raw JSON value for the UUID field; with no value
        // present, id stays null and becomes Optional.empty().
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Tuple1 tuple1 = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Tuple1>() {
          
          @Override
          public Tuple1 read(ResponseReader reader) {
            return tuple1FieldMapper.map(reader);
          }
        });
        final Tuple2 tuple2 = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Tuple2>() {
          
          @Override
          public Tuple2 read(ResponseReader reader) {
            return tuple2FieldMapper.map(reader);
          }
        });
        final Tuple3 tuple3 = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Tuple3>() {
          
          @Override
          public Tuple3 read(ResponseReader reader) {
            return tuple3FieldMapper.map(reader);
          }
        });
        // Fields are read strictly by index, so each ObjectReader gets the sub-reader for its own
        // nested object.
        return new Value(__typename, id, tuple1, tuple2, tuple3);
      }
    }
  }

  public static class Tuple1 {
    /**
     * item0 is a BIGINT custom scalar held as Object, because the adapter decides its Java type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("item0", "item0", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final Optional<Object> item0;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tuple1(@NotNull String __typename, @Nullable Object item0) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item0 = Optional.ofNullable(item0);
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    public Optional<Object> getItem0() {
      return this.item0;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes item0 through the BIGINT adapter, or null when it is empty.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], item0.isPresent() ? item0.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tuple1{"
          + "__typename=" + this.__typename + ", "
          + "item0=" + this.item0
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tuple1) {
        Tuple1 that = (Tuple1) o;
        return this.__typename.equals(that.__typename)
         && this.item0.equals(that.item0);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= item0.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).item0(this.item0.isPresent() ? this.item0.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Object item0;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder item0(@Nullable Object item0) {
        this.item0 = item0;
        return this;
      }

      public Tuple1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Tuple1(__typename, item0);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tuple1> {
      @Override
      public Tuple1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same field descriptor as the marshaller, so reading and writing go through the
        // same adapter.
        final Object item0 = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Tuple1(__typename, item0);
      }
    }
  }

  public static class Tuple2 {
    /**
     * Both items are FLOAT32 custom scalars but stored as Float, unlike the Object-typed custom
     * fields elsewhere.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("item0", "item0", null, true, CustomType.FLOAT32, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("item1", "item1", null, true, CustomType.FLOAT32, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final Optional<Float> item0;

    final Optional<Float> item1;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tuple2(@NotNull String __typename, @Nullable Float item0, @Nullable Float item1) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item0 = Optional.ofNullable(item0);
      this.item1 = Optional.ofNullable(item1);
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    public Optional<Float> getItem0() {
      return this.item0;
    }

    public Optional<Float> getItem1() {
      return this.item1;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], item0.isPresent() ? item0.get() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], item1.isPresent() ? item1.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tuple2{"
          + "__typename=" + this.__typename + ", "
          + "item0=" + this.item0 + ", "
          + "item1=" + this.item1
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tuple2) {
        Tuple2 that = (Tuple2) o;
        return this.__typename.equals(that.__typename)
         && this.item0.equals(that.item0)
         && this.item1.equals(that.item1);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= item0.hashCode();
        h *= 1000003;
        h ^= item1.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).item0(this.item0.isPresent() ? this.item0.get() : null).item1(this.item1.isPresent() ? this.item1.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Float item0;

      @Nullable
      private Float item1;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder item0(@Nullable Float item0) {
        this.item0 = item0;
        return this;
      }

      public Builder item1(@Nullable Float item1) {
        this.item1 = item1;
        return this;
      }

      public Tuple2 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Tuple2(__typename, item0, item1);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tuple2> {
      @Override
      public Tuple2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast requires the adapter for FLOAT32 to produce a Float. A null result passes the
        // cast and becomes Optional.empty().
        final Float item0 = (Float) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Float item1 = (Float) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Tuple2(__typename, item0, item1);
      }
    }
  }

  public static class Tuple3 {
    /**
     * item0 is a TIMEUUID custom scalar; item1 and item2 are built-in Int and Boolean scalars,
     * which are read and written without a custom adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("item0", "item0", null, true, CustomType.TIMEUUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("item1", "item1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("item2", "item2", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final Optional<Object> item0;

    final Optional<Integer> item1;

    final Optional<Boolean> item2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tuple3(@NotNull String __typename, @Nullable Object item0, @Nullable Integer item1,
        @Nullable Boolean item2) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item0 = Optional.ofNullable(item0);
      this.item1 = Optional.ofNullable(item1);
      this.item2 = Optional.ofNullable(item2);
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    public Optional<Object> getItem0() {
      return this.item0;
    }

    public Optional<Integer> getItem1() {
      return this.item1;
    }

    public Optional<Boolean> getItem2() {
      return this.item2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], item0.isPresent() ? item0.get() : null);
          // writeInt takes the boxed Integer; passing null writes a JSON null for an empty item1.
          writer.writeInt($responseFields[2], item1.isPresent() ? item1.get() : null);
          writer.writeBoolean($responseFields[3], item2.isPresent() ? item2.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tuple3{"
          + "__typename=" + this.__typename + ", "
          + "item0=" + this.item0 + ", "
          + "item1=" + this.item1 + ", "
          + "item2=" + this.item2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tuple3) {
        Tuple3 that = (Tuple3) o;
        return this.__typename.equals(that.__typename)
         && this.item0.equals(that.item0)
         && this.item1.equals(that.item1)
         && this.item2.equals(that.item2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= item0.hashCode();
        h *= 1000003;
        h ^= item1.hashCode();
        h *= 1000003;
        h ^= item2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).item0(this.item0.isPresent() ? this.item0.get() : null).item1(this.item1.isPresent() ? this.item1.get() : null).item2(this.item2.isPresent() ? this.item2.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Object item0;

      @Nullable
      private Integer item1;

      @Nullable
      private Boolean item2;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder item0(@Nullable Object item0) {
        this.item0 = item0;
        return this;
      }

      public Builder item1(@Nullable Integer item1) {
        this.item1 = item1;
        return this;
      }

      public Builder item2(@Nullable Boolean item2) {
        this.item2 = item2;
        return this;
      }

      public Tuple3 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Tuple3(__typename, item0, item1, item2);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tuple3> {
      @Override
      public Tuple3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object item0 = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt and readBoolean return boxed values, null when the reply holds null, which the
        // constructor wraps as Optional.empty().
        final Integer item1 = reader.readInt($responseFields[2]);
        final Boolean item2 = reader.readBoolean($responseFields[3]);
        return new Tuple3(__typename, item0, item1, item2);
      }
    }
  }
}
