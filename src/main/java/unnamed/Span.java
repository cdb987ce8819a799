/*
 * Message type describing an int offset and an int length together with a ByteBlob2 style. The
 * constructor substitutes ByteBlob2.EMPTY for style, so style is not null in a new instance.
 */
package unnamed;

public final class Span extends GeneratedMessage implements MessageOrBuilder {
  private int length;
  private byte memoizedIsInitialized = 2;
  private int offset;
  private ByteBlob2 style;
  public static final Span DEFAULT_INSTANCE = new Span();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Span.class, DEFAULT_INSTANCE);
  }

  private Span() {
    ByteBlob2 empty = ByteBlob2.EMPTY;
    this.style = empty;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new Span();
      case 4:
        return new MessageBuilder((float[][]) null, (int[][][]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Span.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          // Once PARSER is set, later calls return it here without entering the lock.
          return parser;
        }
    }
    // For example, a call with code 2 and a non-null arg leaves the flag at 1, which code 1 then
    // returns.
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
