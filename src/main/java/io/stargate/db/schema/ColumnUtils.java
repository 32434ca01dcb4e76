/*
 * Holds an Immutables value type that wraps one driver TypeCodec.
 */
package io.stargate.db.schema;

import com.datastax.oss.driver.api.core.type.codec.TypeCodec;

import org.immutables.value.Value;

public class ColumnUtils {

  @Value.Immutable
  abstract static class Codecs {
    abstract TypeCodec codec();
  }
}
