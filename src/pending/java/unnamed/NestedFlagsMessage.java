package unnamed;

public final class NestedFlagsMessage extends onx implements opf {
  public static final NestedFlagsMessage defaultInstance = new NestedFlagsMessage();
  public static final ooy descriptor;
  private static volatile opl parser;
  public BooleanPairMessage child;
  private int bitField0;
  public FloatFlagMessage floatChild;

  static {
    onx.G(NestedFlagsMessage.class, defaultInstance);
    descriptor = onx.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 174734307, oqt.MESSAGE);
  }

  private NestedFlagsMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(defaultInstance, "", (Object[]) new Object[]{"", "", ""});
      case 3:
        return new NestedFlagsMessage();
      case 4:
        return new MessageBuilder((char[]) null, (char[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        opl<NestedFlagsMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (NestedFlagsMessage.class) {
            opl<NestedFlagsMessage> messageParser2 = parser;
            messageParser = messageParser2;
            if (messageParser2 == null) {
              messageParser = new ont(defaultInstance);
              parser = messageParser;
            }
          }
        }
        return messageParser;
      default:
        return null;
    }
  }
}
