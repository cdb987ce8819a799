/*
 * Adapts a stored value by kind, either casting it to a fixed class or turning it into bytes for a
 * wrapped converter.
 */
package unnamed;

import android.util.Base64;

public final class ValueConverter implements Converter {

  private final int kind;
  public final Object delegate;

  @Override
  public final Object convert(Object in) {
    switch (kind) {
      case 0:
        byte[] decoded = (byte[]) in;
        return ((Converter) delegate).convert(decoded);
      case 1:
        String s = (String) in;
        // Bad Base64 text throws IllegalArgumentException, which CombinedFlag's parser path
        // catches.
        byte[] bytes = Base64.decode(s, 3);
        return ((Converter) delegate).convert(bytes);
      case 2:
        return (Double) ((Class) delegate).cast(in);
      case 3:
        return (String) ((Class) delegate).cast(in);
      case 4:
        return (Boolean) ((Class) delegate).cast(in);
    }
    // Any kind not matched above, such as 5, casts to Long.
    return (Long) ((Class) delegate).cast(in);
  }

  public ValueConverter(Converter delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public ValueConverter(Class delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }
}
