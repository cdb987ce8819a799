/*
 * Keeps a registered default. From dynamicMethod it returns a constant initialized byte of 1,
 * message info, new instances, a builder, the default, or its single parser.
 */
package unnamed;

/**
 * An account entry's fetched choice (AccountEntry.fetch): bit 1 of bitField0 marks that the
 * choice was sent.
 */
public final class TagResult extends GeneratedMessage implements MessageOrBuilder {
  public int bitField0;
  public ChoiceOption choice_;
  public static final TagResult DEFAULT_INSTANCE = new TagResult();
  private static volatile MessageParser PARSER;

  private TagResult() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // Ids are shifted down by one: id 1 goes to case 0 and id 7 to case 6, while id 2 and ids past
    // 7 return null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new TagResult();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            // The volatile read outside and the recheck inside the lock yield one parser that
            // every caller shares.
            synchronized (TagResult.class) {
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
    // DEFAULT_INSTANCE is declared above, so it is already built when registered.
    GeneratedMessage.registerDefaultInstance(TagResult.class, DEFAULT_INSTANCE);
  }
}
