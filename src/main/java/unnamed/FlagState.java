/*
 * A message type holding one public boolean and a private int, with an a() that has no initialized
 * byte to track. methodId 1 reports the constant 1, while methodId 2 and any unmatched id return
 * null and change nothing.
 */
package unnamed;

public final class FlagState extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final FlagState DEFAULT_INSTANCE;
  public boolean flagged;
  private int order;

  private FlagState() {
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
        return new FlagState();
      case 4:
        // Casting each null fixes which MessageBuilder constructor is called, since the sibling
        // types call overloads that take different array types.
        return new MessageBuilder((float[][][]) null, (boolean[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FlagState.class) {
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
    FlagState defaultInstance = new FlagState();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(FlagState.class, DEFAULT_INSTANCE);
  }
}
