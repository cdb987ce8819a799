/*
 * Message type with a single public boolean, registered with GeneratedMessage without a
 * descriptor. a(int, Object) gives out its default instance, new instances, a builder and a lazily
 * created parser.
 */
package unnamed;

public final class FloatFlagMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final FloatFlagMessage defaultInstance = new FloatFlagMessage();
  private static volatile MessageParser parser;
  private int bitField0;
  public boolean enabled;

  static {
    GeneratedMessage.G(FloatFlagMessage.class, defaultInstance);
  }

  private FloatFlagMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Message info is built from the default instance and a two-element object array.
        return D(defaultInstance, "", new Object[]{"", ""});
      case 3:
        return new FloatFlagMessage();
      case 4:
        return new MessageBuilder((float[]) null, (float[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser<FloatFlagMessage> messageParser = parser;
        // The parser is created at most once per class. The locked re-check catches a thread that
        // installed it between the first read and taking the lock.
        if (messageParser == null) {
          synchronized (FloatFlagMessage.class) {
            MessageParser<FloatFlagMessage> messageParser2 = parser;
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
