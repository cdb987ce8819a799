/*
 * Defines a message pairing a NamedMessage leftItem with an ItemMessage rightItem. Both start as
 * null. dynamicMethod serves info, instances, builder, default instance and a lazily built parser.
 */
package unnamed;

public final class PairMessage extends GeneratedMessage implements MessageOrBuilder {
  public NamedMessage leftItem;
  public ItemMessage rightItem;
  public static final PairMessage DEFAULT_INSTANCE = new PairMessage();
  private static volatile MessageParser PARSER;

  private PairMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new PairMessage();
      case 4: return new MessageBuilder((char[][][]) null, (boolean[][]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          // The local copy means the volatile field is read only once on the fast path. Locking
          // happens only while PARSER is still null.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (PairMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
  }
}
