/*
 * A message type of one public boolean and a private int, nested by ArticleContent and
 * RouteConfig. Its a() is stateless: methodId 1 returns the constant 1 where other types return
 * their initialized byte, and methodId 2 returns null without side effects.
 */
package unnamed;

public final class VisibilityState extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final VisibilityState DEFAULT_INSTANCE;
  public boolean visible;
  private int depth;

  private VisibilityState() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new VisibilityState();
      case 4:
        return new MessageBuilder((float[][]) null, (float[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reads the volatile PARSER once. Only a null result leads to the locked recheck and to
        // one InstanceParser built on DEFAULT_INSTANCE.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (VisibilityState.class) {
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

  static {
    VisibilityState defaultInstance = new VisibilityState();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(VisibilityState.class, DEFAULT_INSTANCE);
  }
}
