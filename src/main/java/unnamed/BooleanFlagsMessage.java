/*
 * Message type with three public boolean flags, registered with GeneratedMessage and given a
 * descriptor built from FileSyntax's default instance. All generic work is routed through a(int,
 * Object), which serves the shared default instance, new instances, a builder and one lazily built
 * parser.
 */
package unnamed;

public final class BooleanFlagsMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final BooleanFlagsMessage defaultInstance = new BooleanFlagsMessage();
  public static final Descriptor descriptor;
  private static volatile MessageParser parser;
  private int bitField0;
  public boolean first;
  public boolean second;
  public boolean third;

  static {
    // Static initializers run in text order, so defaultInstance is already set when G and L
    // receive it.
    GeneratedMessage.G(BooleanFlagsMessage.class, defaultInstance);
    descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 86321795, ExtensionType.MESSAGE);
  }

  private BooleanFlagsMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    // i is shifted down by one. For example, i = 7 lands on case 6 and returns the parser, while i
    // = 2 or any unlisted value returns null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
        return new BooleanFlagsMessage();
      case 4:
        return new MessageBuilder((int[][][]) null, (short[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser<BooleanFlagsMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (BooleanFlagsMessage.class) {
            MessageParser<BooleanFlagsMessage> messageParser2 = parser;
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
