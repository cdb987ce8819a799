/*
 * Message that holds one ChoiceOption. dynamicMethod answers the GeneratedMessage base by ordinal
 * with the default instance, a new instance, a builder or one shared parser.
 */
package unnamed;

/** A message that carries one choice option (presence bit 1). */
public final class ChoiceOptionHolder extends GeneratedMessage implements MessageOrBuilder {
  public static final ChoiceOptionHolder DEFAULT_INSTANCE = new ChoiceOptionHolder();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public ChoiceOption option;

  private ChoiceOptionHolder() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // The ordinal is shifted down by one, so ordinal 7 reaches case 6 and the parser, while
    // ordinal 2 matches no case and gets null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ChoiceOptionHolder();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          // PARSER is volatile, so it is read once without the lock; the second read inside the
          // lock keeps two threads from each making one.
          if (parser == null) {
            synchronized (ChoiceOptionHolder.class) {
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
    GeneratedMessage.registerDefaultInstance(ChoiceOptionHolder.class, DEFAULT_INSTANCE);
  }
}
