/*
 * Defines a message type with three string fields and a bit field. The static initializer creates
 * its single shared default instance and registers it. dynamicMethod answers numbered requests
 * from the message base class with that default, a fresh instance, a builder, message info, or a
 * parser built on first request.
 */
package unnamed;

public final class ActionProto extends GeneratedMessage implements MessageOrBuilder {
  public static final ActionProto DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked locking in dynamicMethod lets other threads see a fully
   * built parser.
   */
  private static volatile MessageParser PARSER;
  public String primaryText_ = "";
  public String secondaryText_ = "";
  public String tertiaryText_ = "";
  public int bitField0_;

  static {
    ActionProto actionProto = new ActionProto();
    DEFAULT_INSTANCE = actionProto;
    registerDefaultInstance(ActionProto.class, actionProto);
  }

  private ActionProto() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // Codes are shifted down by one before the switch, so code 1 reaches case 0 and code 7 reaches
    // case 6; code 2 and any unlisted code fall to default and yield null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ActionProto();
      case 4:
        return new MessageBuilder((byte[][]) null, (byte[]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (ActionProto.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      default:
        return null;
    }
  }
}
