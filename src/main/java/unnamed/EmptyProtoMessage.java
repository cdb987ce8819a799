package unnamed;

public final class EmptyProtoMessage extends GeneratedMessage implements MessageOrBuilder {
  private EmptyProtoMessage() {
  }

  @Override
  protected final Object dispatchMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        byte b = 1;
        return b;
      case 3:
        return new EmptyProtoMessage();
      case 2:
        return newMessageInfo(defaultInstance, "\u0000\u0000", (Object[]) null);
      case 5:
        return defaultInstance;
      case 4:
        return new MessageBuilder((char[]) null, (byte[][]) null, (byte[]) null);
      case 6:
        MessageParser<EmptyProtoMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (EmptyProtoMessage.class) {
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

  private static volatile MessageParser<EmptyProtoMessage> parser;
  public static final EmptyProtoMessage defaultInstance;

  static {
    EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
    defaultInstance = emptyProtoMessage;
    GeneratedMessage.registerDefaultInstance(EmptyProtoMessage.class, emptyProtoMessage);
  }
}
