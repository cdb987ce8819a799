package unnamed;

/** The arguments of a simple dialog: its title, its text, the label of its positive button, a view id to give its text and the dialog theme; bitField0 holds the presence bits. */
public final class DialogArguments extends GeneratedMessage implements MessageOrBuilder {
  public static final DialogArguments DEFAULT_INSTANCE = new DialogArguments();
  private static volatile MessageParser PARSER;

  public String title = "";
  public String subtitle = "";
  public String positiveButtonText = "";
  public int contentViewId;
  public int themeResId;
  public int bitField0;

  static {
    registerDefaultInstance(DialogArguments.class, DEFAULT_INSTANCE);
  }

  private DialogArguments() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new DialogArguments();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DialogArguments.class) {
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
