/*
 * Defines a message with a label string and two list fields, keyBytes and valueBytes. Both lists
 * start as ProtobufArrayList.EMPTY. DetailContent and TextPair are named in its message info.
 */
package unnamed;

public final class KeyValueMessage extends GeneratedMessage implements MessageOrBuilder {
  private int bitField;
  public ProtoList keyBytes;
  public String label = "";
  public ProtoList valueBytes;
  public static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
  private static volatile MessageParser PARSER;

  private KeyValueMessage() {
    // Both lists get the shared EMPTY list, so a fresh instance never starts with either list
    // null.
    this.keyBytes = ProtobufArrayList.EMPTY;
    this.valueBytes = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          // The args array mixes four strings with two class literals, DetailContent.class and
          // TextPair.class, in the order buildMessageInfo receives them.
          Object[] args = { "", "", DetailContent.class, "", TextPair.class, "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new KeyValueMessage();
      case 4: return new MessageBuilder((byte[][]) null, (int[][]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (KeyValueMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
  }
}
