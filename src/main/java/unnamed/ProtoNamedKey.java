/*
 * Keeps one name string beside its bitField0, and a default instance that the static block builds
 * and passes to GeneratedMessage.G. The dispatch method serves that instance, new instances,
 * builders and the parser.
 */
package unnamed;

/** The name of a named timer; bit 2 marks the name as set. */
public final class ProtoNamedKey extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoNamedKey DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  /**
   * Starts non-null, so an unset name reads as an empty string rather than null.
   */
  public String name = "";

  static {
    ProtoNamedKey message = new ProtoNamedKey();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ProtoNamedKey.class, message);
  }

  private ProtoNamedKey() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoNamedKey();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is built once under the class lock; later calls read it from the volatile
        // field without locking.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoNamedKey.class) {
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
