/*
 * Message type with two public boolean flags, registered with GeneratedMessage but given no
 * descriptor. a(int, Object) supplies its default instance, new instances, a builder and a lazily
 * built parser.
 */
package unnamed;

public final class BooleanPairMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final BooleanPairMessage defaultInstance = new BooleanPairMessage();
  private static volatile MessageParser parser;
  private int bitField0;
  public boolean first;
  public boolean second;

  static {
    GeneratedMessage.G(BooleanPairMessage.class, defaultInstance);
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
        // Message info comes from the default instance and a three-element object array.
        return D(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new BooleanPairMessage();
      case 4:
        return new MessageBuilder((char[]) null, (byte[][]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser<BooleanPairMessage> messageParser = parser;
        // Double-checked creation: the volatile read skips the lock once parser exists. The second
        // read under the class lock keeps two racing threads from each installing a parser.
        if (messageParser == null) {
          synchronized (BooleanPairMessage.class) {
            MessageParser<BooleanPairMessage> messageParser2 = parser;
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
