/*
 * Message type with a public int count and a public String text, registered with GeneratedMessage
 * and described from FileSyntax's default instance with number 84541229. a(int, Object) serves its
 * default instance, new instances, a builder and a lazily built parser.
 */
package unnamed;

public final class StringMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final StringMessage defaultInstance = new StringMessage();
  public static final Descriptor descriptor;
  private static volatile MessageParser parser;
  public int count;
  /**
   * Initialised to an empty string, so newly built instances start with a non-null text.
   */
  public String text = "";

  static {
    GeneratedMessage.G(StringMessage.class, defaultInstance);
    descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 84541229, ExtensionType.MESSAGE);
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
        return D(defaultInstance, "", new Object[]{"", ""});
      case 3:
        return new StringMessage();
      case 4:
        return new MessageBuilder((short[][][]) null, (char[]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser<StringMessage> messageParser = parser;
        // Lazy, once-only parser creation: volatile publication plus the locked re-check means
        // racing threads all return the same InstanceParser.
        if (messageParser == null) {
          synchronized (StringMessage.class) {
            MessageParser<StringMessage> messageParser2 = parser;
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
