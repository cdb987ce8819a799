/*
 * Holds a message with no fields and answers the message runtime's requests for its schema,
 * instances, builder and parser through dynamicMethod. The shared default instance is registered
 * once, when the class loads.
 */
package unnamed;

/** Asks for the viewer's circles graph. */
public final class GraphRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final GraphRequest DEFAULT_INSTANCE = new GraphRequest();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(GraphRequest.class, DEFAULT_INSTANCE);
  }

  private GraphRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ids are shifted down by one, so id 1 lands on case 0; id 2, and any id above 7, gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new GraphRequest();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (GraphRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              // PARSER is volatile, so other threads see the parser only once it is fully made;
              // the second read inside the lock keeps two threads from each making one.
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
