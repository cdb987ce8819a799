/*
 * A fixed set of converters chosen by parserKind, turning a flag's raw value into a typed one.
 * Kinds 0 to 3 take a String; kinds 4 and 7 to 10 take serialized bytes and parse them into one
 * message type each; the remaining kinds hand the input to ActivityLookup.resolve.
 */
package unnamed;

public final class FlagConverters implements Converter {

  /**
   * Each constant's number is the parserKind that convert switches on; kinds 5, 6 and 11 to 17 all
   * reach ActivityLookup.resolve.
   */
  public static final FlagConverters PROTO_PARSER_R = new FlagConverters(17);
  public static final FlagConverters PROTO_PARSER_Q = new FlagConverters(16);
  public static final FlagConverters PROTO_PARSER_P = new FlagConverters(15);
  public static final FlagConverters PROTO_PARSER_O = new FlagConverters(14);
  public static final FlagConverters PROTO_PARSER_N = new FlagConverters(13);
  public static final FlagConverters PROTO_PARSER_M = new FlagConverters(12);
  public static final FlagConverters PROTO_PARSER_L = new FlagConverters(11);
  public static final FlagConverters PROTO_PARSER_K = new FlagConverters(10);
  public static final FlagConverters PROTO_PARSER_J = new FlagConverters(9);
  public static final FlagConverters PROTO_PARSER_I = new FlagConverters(8);
  public static final FlagConverters PROTO_PARSER_H = new FlagConverters(7);
  public static final FlagConverters PROTO_PARSER_G = new FlagConverters(6);
  public static final FlagConverters PROTO_PARSER_F = new FlagConverters(5);
  public static final FlagConverters CONFIG_PROTO_PARSER = new FlagConverters(4);
  public static final FlagConverters LONG_PARSER = new FlagConverters(3);
  public static final FlagConverters BOOLEAN_PARSER = new FlagConverters(2);
  public static final FlagConverters DOUBLE_PARSER = new FlagConverters(1);
  public static final FlagConverters STRING_PARSER = new FlagConverters(0);
  private final int parserKind;

  @Override
  public final Object convert(Object in) {
    byte[] bytes;
    GeneratedMessage parsed;

    switch (parserKind) {
      case 0: {
        // Input that is not a String throws ClassCastException here and in the next three cases.
        return (String) in;
      }
      case 1: {
        String s = (String) in;
        // Example: "1.5" becomes 1.5, while "abc" throws NumberFormatException, an
        // IllegalArgumentException that CombinedFlag catches and treats as no value.
        return Double.parseDouble(s);
      }
      case 2: {
        String s = (String) in;
        // Never throws: any text other than "true" ignoring case, including "yes" or "1", yields
        // false.
        return Boolean.parseBoolean(s);
      }
      case 3: {
        String s = (String) in;
        // Accepts only whole decimal numbers in long range; "10" gives 10L, while "1.0" or
        // "9223372036854775808" throws NumberFormatException.
        return Long.parseLong(s);
      }
      case 4: {
        ConfigProto msg = ConfigProto.DEFAULT_INSTANCE;
        bytes = (byte[]) in;
        // Parses the whole array against the default instance with an empty extension registry,
        // then passes the result to checkInitialized before returning it; kinds 7 to 10 take the
        // same steps for their own types.
        parsed =
            GeneratedMessage.parseFrom(
                msg, bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
        GeneratedMessage.checkInitialized(parsed);
        return (ConfigProto) parsed;
      }
      case 5: {
        return ActivityLookup.resolve(in);
      }
      case 6:
        return ActivityLookup.resolve(in);
      case 7: {
        FlagMessage flagMessage = FlagMessage.defaultInstance;
        bytes = (byte[]) in;
        parsed =
            GeneratedMessage.parseFrom(
                flagMessage, bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
        GeneratedMessage.checkInitialized(parsed);
        return (FlagMessage) parsed;
      }
      case 8: {
        FlagValueMessage valueMessage = FlagValueMessage.DEFAULT_INSTANCE;
        bytes = (byte[]) in;
        parsed =
            GeneratedMessage.parseFrom(
                valueMessage, bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
        GeneratedMessage.checkInitialized(parsed);
        return (FlagValueMessage) parsed;
      }
      case 9: {
        FlagOverrideMessage overrideMessage = FlagOverrideMessage.DEFAULT_INSTANCE;
        bytes = (byte[]) in;
        parsed =
            GeneratedMessage.parseFrom(
                overrideMessage, bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
        GeneratedMessage.checkInitialized(parsed);
        return (FlagOverrideMessage) parsed;
      }
      case 10: {
        FlagSetMessage setMessage = FlagSetMessage.DEFAULT_INSTANCE;
        bytes = (byte[]) in;
        parsed =
            GeneratedMessage.parseFrom(
                setMessage, bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
        GeneratedMessage.checkInitialized(parsed);
        return (FlagSetMessage) parsed;
      }
      case 11:
        return ActivityLookup.resolve(in);
      case 12:
        return ActivityLookup.resolve(in);
      case 13:
        return ActivityLookup.resolve(in);
      case 14:
        return ActivityLookup.resolve(in);
      case 15:
        return ActivityLookup.resolve(in);
      case 16:
        return ActivityLookup.resolve(in);
      default:
        // Kinds outside 0 to 16, including 17 for PROTO_PARSER_R, land here.
        return ActivityLookup.resolve(in);
    }
  }

  private FlagConverters(int i) {
    parserKind = i;
  }
}
