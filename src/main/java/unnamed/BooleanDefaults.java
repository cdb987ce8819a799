/*
 * Declares a message with no fields whose hook dynamicMethod answers numbered requests, and
 * registers its one default instance when the class loads.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class BooleanDefaults extends AbstractProto implements MessageOrBuilder {
  public static final BooleanDefaults DEFAULT_INSTANCE = new BooleanDefaults();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(BooleanDefaults.class, DEFAULT_INSTANCE);
  }

  private BooleanDefaults() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ids count from 1: id 1 answers 1, id 6 the default instance and id 7 a parser made once
    // under the class lock.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new BooleanDefaults();
      case 4:
        return new MessageBuilder2((boolean[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BooleanDefaults.class) {
            // Read again inside the lock so that racing threads keep one parser.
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
