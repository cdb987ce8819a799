package unnamed;

public final class ByteProtoMessage extends GeneratedMessage implements MessageOrBuilder {
  private ByteProtoMessage() {
  }

  @Override
  protected final Object dispatchMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        byte b = 1;
        return b;
      case 3:
        return new ByteProtoMessage();
      case 2:
        return newMessageInfo(defaultInstance, "\u0000\u0000", (Object[]) null);
      case 5:
        return defaultInstance;
      case 4:
        return new MessageBuilder((byte[][]) null, (int[][]) null, (char[]) null);
      case 6:
        MessageParser<ByteProtoMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (ByteProtoMessage.class) {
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

  private static volatile MessageParser<ByteProtoMessage> parser;
  public static final ByteProtoMessage defaultInstance;

  static {
    ByteProtoMessage byteProtoMessage = new ByteProtoMessage();
    defaultInstance = byteProtoMessage;
    GeneratedMessage.registerDefaultInstance(ByteProtoMessage.class, byteProtoMessage);
  }
}
