/*
 * A message with a readOnly flag, a title that starts as the empty string rather than null, and a
 * bitField0 word; the generated-message base reaches it through dynamicMethod.
 */
package unnamed;

/** The argument of a lightbox content panel: its title and whether it may be edited. */
public final class ContentArgs extends GeneratedMessage implements MessageOrBuilder {
  public static final ContentArgs DEFAULT_INSTANCE = new ContentArgs();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public boolean readOnly;
  public String title = "";

  static {
    registerDefaultInstance(ContentArgs.class, DEFAULT_INSTANCE);
  }

  private ContentArgs() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The id is shifted down by one, so id 1 gives the byte 1, ids 3 to 7 give the entries below,
    // and id 2 or any other id gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ContentArgs();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read skips the lock once PARSER is set; the second read under the lock
        // stops two threads from each making a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ContentArgs.class) {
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
