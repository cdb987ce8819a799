/*
 * Defines a message with a DetailContent, two strings, a count and a private flags int. Its
 * message info includes the KIND_0 verifier from IntPredicates.
 */
package unnamed;

public final class DetailMessage extends GeneratedMessage implements MessageOrBuilder {
  /**
   * flags is private, unlike the other fields, so nothing outside this class reads or writes it
   * directly.
   */
  private int flags;
  public DetailContent detail;
  public String title = "";
  public int count;
  public String subtitle = "";
  public static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();
  private static volatile MessageParser PARSER;

  private DetailMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          // KIND_0 accepts a number only when Utils.valueForKind0 returns non-zero for it.
          Object[] args = { "", "", IntPredicates.KIND_0, "", "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new DetailMessage();
      case 4: return new MessageBuilder((float[][][]) null, (short[][][]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (DetailMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(DetailMessage.class, DEFAULT_INSTANCE);
  }
}
