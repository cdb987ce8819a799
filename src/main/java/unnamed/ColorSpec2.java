/*
 * A message type with a boolean, two TextValue2 fields and a private int, wired through a(). The
 * static block assigns DEFAULT_INSTANCE before passing it to GeneratedMessage.G, so G receives the
 * same object that a() hands back for methodId 6 and builds its parser from.
 */
package unnamed;

public final class ColorSpec2 extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ColorSpec2 DEFAULT_INSTANCE;
  public boolean highlighted;
  public TextValue2 foreground;
  public TextValue2 background;
  private int alpha;
  private byte initialized = 2;

  private ColorSpec2() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ColorSpec2();
      case 4:
        // The nulls are cast so that Java picks one particular MessageBuilder constructor
        // overload; the arrays passed are null, not empty.
        return new MessageBuilder((short[]) null, (char[][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ColorSpec2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    ColorSpec2 defaultInstance = new ColorSpec2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ColorSpec2.class, DEFAULT_INSTANCE);
  }
}
