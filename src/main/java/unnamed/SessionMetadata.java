/*
 * Declares a message type with no fields of its own. It registers one shared default instance when
 * the class loads, and dynamicMethod answers the runtime's numbered requests. The parser is made
 * only on the first request for it.
 */
package unnamed;

/** A message of the app; the message files use no field of it. */
public final class SessionMetadata extends GeneratedMessage implements MessageOrBuilder {
  public static final SessionMetadata DEFAULT_INSTANCE = new SessionMetadata();
  /**
   * Stays null until case 6 first runs; volatile, so a thread that reads it as non-null also sees
   * the parser fully built.
   */
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SessionMetadata.class, DEFAULT_INSTANCE);
  }

  private SessionMetadata() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The number is shifted down by one, so 1 reaches case 0; 2 and any number not listed return
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SessionMetadata();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SessionMetadata.class) {
            parser = PARSER;
            // Checked again under the lock so two threads that both saw null still build only one
            // parser.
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
