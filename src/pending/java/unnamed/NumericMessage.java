package unnamed;

public final class NumericMessage extends onx implements opf {
  public static final NumericMessage defaultInstance = new NumericMessage();
  public static final ooy descriptor;
  private static volatile opl parser;

  static {
    onx.G(NumericMessage.class, defaultInstance);
    descriptor = onx.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 174734307, oqt.MESSAGE);
  }

  private NumericMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(defaultInstance, "", (Object[]) null);
      case 3:
        return new NumericMessage();
      case 4:
        return new MessageBuilder((int[]) null, (short[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        opl<NumericMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (NumericMessage.class) {
            opl<NumericMessage> messageParser2 = parser;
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
