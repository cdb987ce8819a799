/*
 * Declares a message with no fields, only its registered default instance and the dispatch method.
 * That method hands out the default, new instances, builders and a single lazily built parser.
 */
package unnamed;

/** A message of the app; the files use no field of it. */
public final class ProtoPayload extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
  private static volatile MessageParser PARSER;


  static {
    registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
  }

  private ProtoPayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // There is no case 1, so method 2 falls to default and returns null like any unknown number.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoPayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoPayload.class) {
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
