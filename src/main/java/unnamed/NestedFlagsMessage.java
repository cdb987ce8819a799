/*
 * Message type that holds a BooleanPairMessage and a FloatFlagMessage as public child fields. It
 * is registered with GeneratedMessage and described from FileSyntax's default instance with number
 * 174734307, the same number NumericMessage passes.
 */
package unnamed;

public final class NestedFlagsMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final NestedFlagsMessage defaultInstance = new NestedFlagsMessage();
  public static final Descriptor descriptor;
  private static volatile MessageParser parser;
  /**
   * Starts null until assigned; this class does not substitute BooleanPairMessage.defaultInstance
   * for it.
   */
  public BooleanPairMessage child;
  private int bitField0;
  public FloatFlagMessage floatChild;

  static {
    GeneratedMessage.G(NestedFlagsMessage.class, defaultInstance);
    descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 174734307, ExtensionType.MESSAGE);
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
        // i = 3 reaches this case and yields message info from the default instance and a
        // three-element array.
        return D(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new NestedFlagsMessage();
      case 4:
        return new MessageBuilder((char[]) null, (char[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser<NestedFlagsMessage> messageParser = parser;
        // Once set, parser is read without locking because the field is volatile. The synchronized
        // re-read prevents a second InstanceParser from being created under a race.
        if (messageParser == null) {
          synchronized (NestedFlagsMessage.class) {
            MessageParser<NestedFlagsMessage> messageParser2 = parser;
            messageParser = messageParser2;
            if (messageParser2 == null) {
              messageParser = new InstanceParser(defaultInstance);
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
