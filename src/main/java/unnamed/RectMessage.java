/*
 * Defines a message with four int edges and a label string. Its message info includes two
 * IntPredicates verifiers and AppIdValidator.INSTANCE.
 */
package unnamed;

public final class RectMessage extends GeneratedMessage implements MessageOrBuilder {
  public int left;
  public int top;
  public int right;
  public int bottom;
  public String label = "";
  public static final RectMessage DEFAULT_INSTANCE = new RectMessage();
  private static volatile MessageParser PARSER;

  private RectMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          // KIND_3 accepts numbers for which Utils.valueForKind3 returns non-zero, and KIND_2 does
          // the same using valueForKind2.
          Object[] args = { "", "", IntPredicates.KIND_3, "", IntPredicates.KIND_2, "", "", AppIdValidator.INSTANCE };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new RectMessage();
      case 4: return new MessageBuilder((boolean[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (RectMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(RectMessage.class, DEFAULT_INSTANCE);
  }
}
