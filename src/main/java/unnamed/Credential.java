/*
 * Message type with a name string and an int version. The static field initializer creates its
 * default instance, and the static block registers it afterwards. Because static initializers run
 * in textual order, moving the block above the field would register null.
 */
package unnamed;

public final class Credential extends GeneratedMessage implements MessageOrBuilder {
  private String name;
  private int version;
  public static final Credential DEFAULT_INSTANCE = new Credential();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Credential.class, DEFAULT_INSTANCE);
  }

  private byte memoizedIsInitialized = 2;

  private Credential() {
    this.name = "";
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        // Returns 2, the field's starting value, until some call with an unmatched code has stored
        // 0 or 1.
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new Credential();
      case 4:
        return new MessageBuilder((boolean[][]) null, (short[][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Credential.class) {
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
