package unnamed;

public final class FloatArrayProtoMessage extends GeneratedMessage implements MessageOrBuilder {
  private FloatArrayProtoMessage() {
  }

  @Override
  protected final Object dispatchMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        byte b = 1;
        return b;
      case 3:
        return new FloatArrayProtoMessage();
      case 2:
        return newMessageInfo(defaultInstance, "\u0000\u0000", (Object[]) null);
      case 5:
        return defaultInstance;
      case 4:
        return new MessageBuilder((float[]) null, (boolean[][]) null, (byte[]) null);
      case 6:
        MessageParser<FloatArrayProtoMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (FloatArrayProtoMessage.class) {
            messageParser = parser;
            if (messageParser == null) {
              messageParser = new InstanceParser<>(defaultInstance);
              parser = messageParser;
            }
          }
        }
        return messageParser;
      default:
        return null;
    }
  }

  private static volatile MessageParser<FloatArrayProtoMessage> parser;
  public static final FloatArrayProtoMessage defaultInstance;

  static {
    FloatArrayProtoMessage floatArrayProtoMessage = new FloatArrayProtoMessage();
    defaultInstance = floatArrayProtoMessage;
    GeneratedMessage.registerDefaultInstance(FloatArrayProtoMessage.class, floatArrayProtoMessage);
  }
}
