/*
 * A message type with an int start, a PageRequest span, two booleans and a bit field, built around
 * the same a() dispatch as its siblings. Its static block also computes descriptor with
 * GeneratedMessage.L, pairing PageRequest.defaultInstance with this type's default instance, which
 * therefore has to be assigned first.
 */
package unnamed;

public final class SpanSpec extends GeneratedMessage implements MessageOrBuilder {
  public int bitField0_;
  public boolean inBulkMode;
  private static volatile MessageParser PARSER;
  public static final SpanSpec DEFAULT_INSTANCE;
  public static final Descriptor descriptor;
  public int start;
  public PageRequest span;
  public boolean closed;
  private byte initialized = 2;

  private SpanSpec() {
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
        return new SpanSpec();
      case 4:
        // The three null casts fix which MessageBuilder overload is called.
        return new MessageBuilder((boolean[][]) null, (boolean[][][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SpanSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // a(2, arg) lands here and records 0 for null and 1 otherwise; a later a(1, ...) returns
        // that value.
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    SpanSpec defaultInstance = new SpanSpec();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(SpanSpec.class, DEFAULT_INSTANCE);
    descriptor = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 163749517, ExtensionType.MESSAGE);
  }
}
