package unnamed;

public final class StringMessage extends onx implements opf {
  public static final StringMessage defaultInstance = new StringMessage();
  public static final ooy descriptor;
  private static volatile opl parser;
  public int count;
  public String text = "";

  static {
    onx.G(StringMessage.class, defaultInstance);
    descriptor = onx.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 84541229, oqt.MESSAGE);
  }

  private StringMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(defaultInstance, "", (Object[]) new Object[]{"", ""});
      case 3:
        return new StringMessage();
      case 4:
        return new MessageBuilder((short[][][]) null, (char[]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        opl<StringMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (StringMessage.class) {
            opl<StringMessage> messageParser2 = parser;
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
