/*
 * A message with a bit field word, an int type, an int count and a boolean flag. dynamicMethod
 * serves the message runtime its default instance, new instances, builders and one parser that is
 * made when first asked for.
 */
package unnamed;

/** A histogram record of the network stack that the app logs: its type, a count and a flag. */
public final class CronetHistogramProto extends GeneratedMessage implements MessageOrBuilder {
  public static final CronetHistogramProto DEFAULT_INSTANCE = new CronetHistogramProto();
  /**
   * It is initialized after DEFAULT_INSTANCE in text order, so it points at the same object;
   * placed above that field, it would be null.
   */
  public static final CronetHistogramProto defaultInstance = DEFAULT_INSTANCE;
  public int bitField;
  public int type;
  public int count;
  public boolean flag;
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(CronetHistogramProto.class, DEFAULT_INSTANCE);
  }

  private CronetHistogramProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CronetHistogramProto();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // This is double-checked locking: the second read under the lock keeps two threads from
        // each building a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CronetHistogramProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
