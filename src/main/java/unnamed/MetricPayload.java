/*
 * A generated message that holds a timestamp field, which its empty message info does not
 * describe. The runtime reaches its instance, builder and parser through dynamicMethod, and the
 * default instance is registered when the class loads.
 */
package unnamed;

/** A message of the app; the message files use no field of it. */
public final class MetricPayload extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 timestamp;
  public static final MetricPayload DEFAULT_INSTANCE = new MetricPayload();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(MetricPayload.class, DEFAULT_INSTANCE);
  }

  private MetricPayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ordinal 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a builder with no
    // arguments, 6 the default instance, 7 the parser. Ordinal 2 and unknown ones give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MetricPayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // The parser is made lazily and at most once. The check is repeated under the class lock
        // after the volatile read.
        if (parser == null) {
          synchronized (MetricPayload.class) {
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
