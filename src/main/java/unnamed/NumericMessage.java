/*
 * Message type with no instance fields, registered with GeneratedMessage and described from
 * ProtoRegistry's default instance with number 174734307. a(int, Object) hands out its default
 * instance, new empty instances, a builder and a lazily built parser.
 */
package unnamed;

public final class NumericMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final NumericMessage defaultInstance = new NumericMessage();
  public static final Descriptor descriptor;
  private static volatile MessageParser parser;

  static {
    GeneratedMessage.G(NumericMessage.class, defaultInstance);
    descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 174734307, ExtensionType.MESSAGE);
  }

  private NumericMessage() {
  }

  // Generated-message operations, selected by i.
  @Override
  protected final Object a(int i, Object self) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // With no fields, message info is built from the default instance and a null object array
        // instead of a field list.
        return D(defaultInstance, "", (Object[]) null);
      case 3:
        return new NumericMessage();
      case 4:
        return new MessageBuilder((int[]) null, (short[][]) null);
      case 5:
        // Every caller asking with i = 6 gets the one shared instance created at class load.
        return defaultInstance;
      case 6:
        MessageParser<NumericMessage> messageParser = parser;
        if (messageParser == null) {
          synchronized (NumericMessage.class) {
            MessageParser<NumericMessage> messageParser2 = parser;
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
