/*
 * A message type with an int width, a boolean and a TextValue2 margin, plus the initialized byte
 * that methodId 1 reads and methodId 2 writes.
 */
package unnamed;

public final class SizeSpec extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final SizeSpec DEFAULT_INSTANCE;
  public int width;
  public boolean fixed;
  public TextValue2 margin;
  private byte initialized = 2;

  private SizeSpec() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SizeSpec();
      case 4:
        // The casts choose the two-argument MessageBuilder overload; the sibling types pick
        // different overloads the same way.
        return new MessageBuilder((boolean[]) null, (int[][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // The first caller to see PARSER null takes the class lock. The recheck inside keeps a
        // second waiting caller from replacing the parser already stored.
        if (parser == null) {
          synchronized (SizeSpec.class) {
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
    SizeSpec defaultInstance = new SizeSpec();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(SizeSpec.class, DEFAULT_INSTANCE);
  }
}
