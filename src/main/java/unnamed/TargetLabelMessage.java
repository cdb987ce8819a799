/*
 * Defines a message with an expiry Timestamp2, a TimestampValue target and a label list that
 * starts as ProtobufArrayList.EMPTY. CompositeMessage is named in its message info. Requests are
 * dispatched by ordinal as in the other message classes.
 */
package unnamed;

public final class TargetLabelMessage extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 expireTime;
  public TimestampValue target;
  public ProtoList label;
  public static final TargetLabelMessage DEFAULT_INSTANCE = new TargetLabelMessage();
  private static volatile MessageParser PARSER;

  private TargetLabelMessage() {
    // Only label gets an initial value here. expireTime and target stay null until they are set.
    this.label = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          // CompositeMessage.class sits between the two strings in args and reaches
          // buildMessageInfo alongside them.
          Object[] args = { "", CompositeMessage.class, "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new TargetLabelMessage();
      case 4: return new MessageBuilder((int[][]) null, (byte[][]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (TargetLabelMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(TargetLabelMessage.class, DEFAULT_INSTANCE);
  }
}
