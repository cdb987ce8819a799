/*
 * Registers one default instance and serves the message runtime through the id-keyed
 * dynamicMethod, sharing a parser made on first request.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class CharDefaults extends AbstractProto implements MessageOrBuilder {
  public static final CharDefaults DEFAULT_INSTANCE = new CharDefaults();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(CharDefaults.class, DEFAULT_INSTANCE);
  }

  private CharDefaults() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Shifted by one: methodId 7 lands on case 6, and an id with no case gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CharDefaults();
      case 4:
        // The cast on null picks which MessageBuilder2 constructor runs; CharPairDefaults casts to
        // char[][] instead.
        return new MessageBuilder2((char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CharDefaults.class) {
            // Read again under the lock so that only one parser is ever stored.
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
