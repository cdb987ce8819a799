/*
 * Message type with one private boolean, registered with GeneratedMessage and described from
 * ProtoRegistry's default instance with the same number, 86321795, that BooleanFlagsMessage
 * passes. In the shown code, the flag is written only by clearEnabled, which updates the bit-field
 * word and the field together.
 */
package unnamed;

public final class EnabledFlagMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final EnabledFlagMessage defaultInstance = new EnabledFlagMessage();
  public static final Descriptor descriptor;
  private static volatile MessageParser parser;
  private int bitField0;
  private boolean enabled;

  static {
    GeneratedMessage.G(EnabledFlagMessage.class, defaultInstance);
    descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 86321795, ExtensionType.MESSAGE);
  }

  private EnabledFlagMessage() {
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
        return new EnabledFlagMessage();
      case 4:
        // The array casts on the null arguments pick which MessageBuilder constructor overload is
        // called.
        return new MessageBuilder((char[][]) null, (byte[][][]) null);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser<EnabledFlagMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (EnabledFlagMessage.class) {
            MessageParser<EnabledFlagMessage> messageParser2 = parser;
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

  public static void clearEnabled(EnabledFlagMessage message) {
    // Sets bit value 1 in bitField0, leaving other bits untouched, and then stores false. After
    // the call the field reads false with that bit on, and calling it twice gives the same state.
    message.bitField0 |= 1;
    message.enabled = false;
  }
}
