/*
 * Message type holding a flags word and two booleans, enabled and dismissable, built on the same
 * generated-message pattern as ModerationDialogArgs.
 */
package unnamed;

public final class ModerationDialogState extends GeneratedMessage
    implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ModerationDialogState DEFAULT_INSTANCE = new ModerationDialogState();
  public int flags;
  public boolean enabled;
  public boolean dismissable;
  static {
    GeneratedMessage.G(ModerationDialogState.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
      // Same request mapping as ModerationDialogArgs: after the shift, 4 creates an instance, 5 a
      // builder, 6 returns DEFAULT_INSTANCE and 7 the lazily created shared parser, while 2 and
      // unknown codes give null.
      switch (methodToInvoke - 1) {
          case 0:
              return (byte) 1;
          case 2:
              Object[] objArr = {"", "", ""};
              return D(DEFAULT_INSTANCE, "", objArr);
          case 3:
              return new ModerationDialogState();
          case 4:
              return new MessageBuilder((int[][]) null, (boolean[]) null, (short[]) null);
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              MessageParser parser = PARSER;
              // Double-checked creation under the class lock, so every caller gets one parser
              // instance.
              if (parser == null) {
                  synchronized (ModerationDialogState.class) {
                      parser = PARSER;
                      if (parser == null) {
                          parser = new InstanceParser(DEFAULT_INSTANCE);
                          PARSER = parser;
                      }
                  }
              }
              return parser;
          default:
              return null;
      }
  }

  /**
   * Private, so new instances come only from DEFAULT_INSTANCE and the request dispatch above.
   */
  private ModerationDialogState() {}
}
