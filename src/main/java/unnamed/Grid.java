/*
 * Message type with an int column count and a name string. The constructor sets name to an empty
 * string, so a fresh instance starts with an empty name rather than null.
 */
package unnamed;

public final class Grid extends GeneratedMessage implements MessageOrBuilder {
  private byte memoizedIsInitialized = 2;
  private int cols;
  private String name;
  public static final Grid DEFAULT_INSTANCE = new Grid();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Grid.class, DEFAULT_INSTANCE);
  }

  private Grid() {
    this.name = "";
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
        return new Grid();
      case 4:
        // All three arguments are null. Only their static types matter, and by Java overload rules
        // those types decide which MessageBuilder constructor is bound.
        return new MessageBuilder((int[][]) null, (int[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Grid.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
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
