package unnamed;

public final class BooleanPairMessage extends onx implements opf {
  public static final BooleanPairMessage defaultInstance = new BooleanPairMessage();
  private static volatile opl parser;
  private int bitField0;
  public boolean first;
  public boolean second;

  static {
    onx.G(BooleanPairMessage.class, defaultInstance);
  }

  private BooleanPairMessage() {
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
        return new BooleanPairMessage();
      case 4:
        return new MessageBuilder((char[]) null, (byte[][]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        opl<BooleanPairMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (BooleanPairMessage.class) {
            opl<BooleanPairMessage> messageParser2 = parser;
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
