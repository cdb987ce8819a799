/*
 * A message type of two public booleans and a private int whose a() keeps no per-instance state.
 * Unlike the types that carry an initialized byte, methodId 1 returns the constant 1 and methodId
 * 2 returns null without storing anything. Ids 3 to 7 yield D's result, a new instance, a builder,
 * the default instance and the lazily built parser.
 */
package unnamed;

public final class DualToggle extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final DualToggle DEFAULT_INSTANCE;
  public boolean visible;
  public boolean active;
  private int mode;

  private DualToggle() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new DualToggle();
      case 4:
        return new MessageBuilder((char[][][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DualToggle.class) {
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
    DualToggle defaultInstance = new DualToggle();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(DualToggle.class, DEFAULT_INSTANCE);
  }
}
