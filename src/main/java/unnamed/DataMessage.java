/*
 * Defines a message with a single list field, data. Each new instance starts with the shared
 * ProtobufArrayList.EMPTY. DetailMessage is named in its message info next to that field.
 */
package unnamed;

public final class DataMessage extends GeneratedMessage implements MessageOrBuilder {
  public ProtoList data;
  public static final DataMessage DEFAULT_INSTANCE = new DataMessage();
  private static volatile MessageParser PARSER;

  private DataMessage() {
    // This assignment gives every instance built here, including DEFAULT_INSTANCE, a non-null list
    // from the start, instead of the null a field would otherwise default to.
    this.data = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          // DetailMessage.class is the only entry in args that is not a string. It goes to
          // buildMessageInfo together with the info string.
          Object[] args = { "", DetailMessage.class };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new DataMessage();
      case 4: return new MessageBuilder((short[]) null, (char[]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (DataMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
  }
}
