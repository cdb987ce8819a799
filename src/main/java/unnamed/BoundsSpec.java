/*
 * A message type with three public TextValue2 fields, a private int and a private TextValue2. Its
 * a() hook, keyed by methodId, reports or sets the initialized flag, makes new instances and
 * builders, and returns either the default instance created in the static block or a parser built
 * on it once.
 */
package unnamed;

public final class BoundsSpec extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final BoundsSpec DEFAULT_INSTANCE;
  public TextValue2 min;
  public TextValue2 max;
  public TextValue2 preferred;
  private int unit;
  private TextValue2 origin;
  private byte initialized = 2;

  private BoundsSpec() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new BoundsSpec();
      case 4:
        return new MessageBuilder((short[][]) null, (char[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BoundsSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // A methodId with no case, such as 2, records whether arg was null: null stores 0 and
        // anything else stores 1. Either value replaces the starting 2 that case 0 reports.
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    BoundsSpec defaultInstance = new BoundsSpec();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(BoundsSpec.class, DEFAULT_INSTANCE);
  }
}
