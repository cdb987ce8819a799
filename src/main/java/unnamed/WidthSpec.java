/*
 * A message with a Measure field and an int of presence bits whose shared default instance is
 * registered at class load; dynamicMethod answers the runtime with instances, a builder, the
 * default or one lazily made parser.
 */
package unnamed;

/** A width given as measures; flags holds the presence bits. */
public final class WidthSpec extends GeneratedMessage implements MessageOrBuilder {
  public static final WidthSpec DEFAULT_INSTANCE = new WidthSpec();
  private static volatile MessageParser PARSER;

  public Measure second;
  public int flags;

  static {
    registerDefaultInstance(WidthSpec.class, DEFAULT_INSTANCE);
  }

  private WidthSpec() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new WidthSpec();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Read once without the lock and again inside it, so only the first of several racing
        // threads builds the parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (WidthSpec.class) {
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
