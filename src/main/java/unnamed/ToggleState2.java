/*
 * Field-less message type built on AbstractProto rather than GeneratedMessage. It uses
 * MessageBuilder2 for builders and passes null as its message-info argument list.
 */
package unnamed;

public final class ToggleState2 extends AbstractProto implements MessageOrBuilder {
  public static final ToggleState2 DEFAULT_INSTANCE = new ToggleState2();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(ToggleState2.class, DEFAULT_INSTANCE);
  }

  private byte memoizedIsInitialized = 2;

  private ToggleState2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "", null);
      case 3:
        return new ToggleState2();
      case 4:
        // The two typed nulls select the matching two-argument MessageBuilder2 constructor.
        return new MessageBuilder2((byte[]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ToggleState2.class) {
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
    // Stores 1 directly for a non-null arg and 0 for null. Until this runs, code 1 returns the
    // starting value 2.
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
    return null;
  }
}
