/*
 * A message whose dynamicMethod switches on the given number less one and answers with a constant
 * 1, its message info, a new empty message, a new builder, the shared default instance, or a
 * parser made once.
 */
package unnamed;

/** A message of the app; the message files use no field of it. */
public final class SquareSubscriptionOption extends GeneratedMessage implements MessageOrBuilder {
    public TextValue2 label;
    public String optionId = "";
    public ReportMessage2 report;
    public boolean selectable;
    public int subscriptionType;
  public static final SquareSubscriptionOption DEFAULT_INSTANCE = new SquareSubscriptionOption();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SquareSubscriptionOption.class, DEFAULT_INSTANCE);
  }

  private SquareSubscriptionOption() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method 2 gives 1 here, which has no case, so it and any other unlisted number return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SquareSubscriptionOption();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // PARSER is checked again under the class lock, so two threads that both saw null build
        // only one parser; because PARSER is volatile, other threads see the stored parser.
        if (parser == null) {
          synchronized (SquareSubscriptionOption.class) {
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
