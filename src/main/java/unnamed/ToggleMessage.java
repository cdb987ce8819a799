/*
 * Defines a message with a boolean enabled and an int size. dynamicMethod serves the marker byte,
 * message info, new instances, a builder, the default instance and a parser built once and then
 * shared.
 */
package unnamed;

public final class ToggleMessage extends GeneratedMessage implements MessageOrBuilder {
  public boolean enabled;
  public int size;
  public static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage();
  private static volatile MessageParser PARSER;

  private ToggleMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      // Ordinal 1 yields the byte value 1, boxed because the method returns Object.
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ToggleMessage();
      case 4: return new MessageBuilder((boolean[][]) null, (char[][][]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ToggleMessage.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ToggleMessage.class, DEFAULT_INSTANCE);
  }
}
