/*
 * A message type of one public boolean and a private int whose a() keeps no flag: methodId 1
 * returns 1, methodId 2 returns null, and nothing is stored. The remaining ids give D's result, a
 * fresh instance, a builder, the default instance made when the class loads, and a parser created
 * once on demand.
 */
package unnamed;

public final class ToggleState4 extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ToggleState4 DEFAULT_INSTANCE;
  public boolean enabled;
  private int level;

  private ToggleState4() {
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
        return new ToggleState4();
      case 4:
        return new MessageBuilder((boolean[][][]) null, (boolean[]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ToggleState4.class) {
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
    ToggleState4 defaultInstance = new ToggleState4();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ToggleState4.class, DEFAULT_INSTANCE);
  }
}
