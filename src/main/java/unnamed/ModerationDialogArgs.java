/*
 * Message type carrying the moderation dialog's arguments: title, subtitle, message, an int
 * position that the dialog fragment reads as a selector, and a flags word. Instances are normally
 * parsed from the fragment argument against DEFAULT_INSTANCE. The dispatch method a supplies new
 * instances, builders and the shared parser.
 */
package unnamed;

/** Arguments for {@link BanMultipleSquarePostsDialogFragment}. */
public final class ModerationDialogArgs extends GeneratedMessage
    implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ModerationDialogArgs DEFAULT_INSTANCE = new ModerationDialogArgs();

  private ModerationDialogArgs() {
    // Unset string fields read as non-null values.
    title = "";
    subtitle = "";
    message = "";
  }public  int flags;
  public String title;
  public String subtitle;
  public String message;
  public int position;
  static {
    GeneratedMessage.G(ModerationDialogArgs.class, DEFAULT_INSTANCE);
  }


  @Override
  protected final Object a(int methodToInvoke, Object arg) {
      // The request code is shifted down by one before the switch. For example, 4 lands on case 3
      // and returns a fresh instance, 6 returns DEFAULT_INSTANCE, and 7 returns the shared parser;
      // 2 and any code outside 1 to 7 return null.
      switch (methodToInvoke - 1) {
          case 0:
              return (byte) 1;
          case 2:
              Object[] objArr = {"", "", FieldPresencePredicate.hasField4, "", "", ""};
              return D(DEFAULT_INSTANCE, "", objArr);
          case 3:
              return new ModerationDialogArgs();
          case 4:
              return new MessageBuilder((byte[]) null, (float[][][]) null, (short[]) null);
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              MessageParser parser = PARSER;
              // The parser is built lazily once; the class lock and the recheck make concurrent
              // callers all get the same instance.
              if (parser == null) {
                  synchronized (ModerationDialogArgs.class) {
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
}
