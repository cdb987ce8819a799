/*
 * A message type with an int, two TextValue2 fields, two booleans and a bit field, plus an
 * initialized byte that a() both reads and writes.
 */
package unnamed;

public final class EdgeSpec extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final EdgeSpec DEFAULT_INSTANCE;
  public int index;
  public TextValue2 target;
  public boolean directed;
  /** A tag of a square's header: its text (bit 1) and whether it may be clicked (bit 2). */
  public int bitField0;
  public TextValue2 text;
  public boolean clickable;
  private byte initialized = 2;

  private EdgeSpec() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    // Example: a(1, x) returns 2 on a fresh instance. After a(2, null) it returns 0, and after
    // a(2, x) with x non-null it returns 1.
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new EdgeSpec();
      case 4:
        return new MessageBuilder((byte[][]) null, (float[][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Copying PARSER into a local means the volatile field is read once on the fast path. The
        // second read under the class lock stops two threads that both saw null from each building
        // a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EdgeSpec.class) {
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
    EdgeSpec defaultInstance = new EdgeSpec();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(EdgeSpec.class, DEFAULT_INSTANCE);
  }
}
