package unnamed;

/**
 * The arguments of a square's stream screen and its header: the square, and the stream within it
 * when one is chosen. Bit 1 of bitField0 marks squareId, bit 2 streamId.
 */
public final class EntityHeaderArgs extends GeneratedMessage implements MessageOrBuilder {
  public static final EntityHeaderArgs DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  public static final MessageParser PARSER;
  public int bitField0;
  public String squareId = "";
  public String streamId = "";

  private EntityHeaderArgs() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EntityHeaderArgs();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser result = parser;
        if (result == null) {
          synchronized (EntityHeaderArgs.class) {
            result = parser;
            if (result == null) {
              result = new InstanceParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }

  static {
    EntityHeaderArgs instance = new EntityHeaderArgs();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(EntityHeaderArgs.class, instance);
    PARSER = (MessageParser) instance.dynamicMethod(7, null);
  }
}
