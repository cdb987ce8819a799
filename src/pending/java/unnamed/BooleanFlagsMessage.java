package unnamed;

public final class BooleanFlagsMessage extends onx implements opf {
  public static final BooleanFlagsMessage defaultInstance = new BooleanFlagsMessage();
  public static final ooy descriptor;
  private static volatile opl parser;
  private int bitField0;
  public boolean first;
  public boolean second;
  public boolean third;

  static {
    onx.G(BooleanFlagsMessage.class, defaultInstance);
    descriptor = onx.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 86321795, oqt.MESSAGE);
  }

  private BooleanFlagsMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(defaultInstance, "", (Object[]) new Object[]{"", "", "", ""});
      case 3:
        return new BooleanFlagsMessage();
      case 4:
        return new MessageBuilder((int[][][]) null, (short[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        opl<BooleanFlagsMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (BooleanFlagsMessage.class) {
            opl<BooleanFlagsMessage> messageParser2 = parser;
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
