package unnamed;

public final class FloatProtoMessage extends GeneratedMessage implements MessageOrBuilder {
  private FloatProtoMessage() {
  }

  @Override
  protected final Object dispatchMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        byte b = 1;
        return b;
      case 3:
        return new FloatProtoMessage();
      case 2:
        return newMessageInfo(defaultInstance, "\u0000\u0000", (Object[]) null);
      case 5:
        return defaultInstance;
      case 4:
        return new MessageBuilder((short[][]) null, (float[][]) null);
      case 6:
        MessageParser<FloatProtoMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (FloatProtoMessage.class) {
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

  private static volatile MessageParser<FloatProtoMessage> parser;
  public static final FloatProtoMessage defaultInstance;

  static {
    FloatProtoMessage floatProtoMessage = new FloatProtoMessage();
    defaultInstance = floatProtoMessage;
    GeneratedMessage.registerDefaultInstance(FloatProtoMessage.class, floatProtoMessage);
  }
}
