/*
 * Message type combining a description string and an int value. The constructor gives description
 * an empty string, so a new instance does not hold null there.
 */
package unnamed;

public final class Reading extends GeneratedMessage implements MessageOrBuilder {
  private String description;
  private int value;
  public static final Reading DEFAULT_INSTANCE = new Reading();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Reading.class, DEFAULT_INSTANCE);
  }

  private byte memoizedIsInitialized = 2;

  private Reading() {
    this.description = "";
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        // Code 4 builds a new, empty Reading through the private constructor on each call, while
        // code 6 returns the one shared DEFAULT_INSTANCE.
        return new Reading();
      case 4:
        return new MessageBuilder((float[]) null, (boolean[]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Reading.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                // Assigned only while holding the Reading class lock and only when still null, so
                // one parser is kept for the life of the class.
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
