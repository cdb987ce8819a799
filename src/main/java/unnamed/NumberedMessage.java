/*
 * Describes a message with a number, a text and a detail, backed by a static defaultInstance
 * registered through G at class load. The a method dispatches on i - 1. It returns 1 for i == 1,
 * D's result for i == 3, and a fresh instance, a fresh builder, the default or the shared parser
 * for i == 4 through 7. It returns null otherwise.
 */
package unnamed;

public final class NumberedMessage extends GeneratedMessage implements MessageOrBuilder {
  private NumberedMessage() {
    this.text = "";
    // Starting both strings empty means a new instance never carries null text or detail.
    this.detail = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new NumberedMessage();
      case 4:
        return new MessageBuilder((float[][]) null, (boolean[]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = NumberedMessage.class;
          synchronized (cls) {
            parser = PARSER;
            // The second null check under the lock ensures only one InstanceParser is stored in
            // PARSER.
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final NumberedMessage defaultInstance = new NumberedMessage();
  public int number;
  public String text;
  public String detail;
  static {
    GeneratedMessage.G(NumberedMessage.class,
        defaultInstance);
  }
  private static volatile MessageParser PARSER;
}
