/*
 * Holds a notification card's fields as a generated message and registers cardExtension, through
 * which a card's page request carries it. dynamicMethod answers the message runtime's numbered
 * requests: its default instance, a new instance or builder, and a parser made once and then
 * shared.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class NotificationCardData extends AbstractProto implements MessageOrBuilder {
  public static final NotificationCardData DEFAULT_INSTANCE = new NotificationCardData();
  /**
   * Declared after DEFAULT_INSTANCE because static initializers run in textual order, so this
   * copies an instance that is already built; if the two lines were swapped, this field would stay
   * null.
   */
  public static final NotificationCardData defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int flags;
  public String id = "";
  public String label = "";
  public String header = "";
  public String description = "";
  public int readState;
  public int count;
  public boolean isPinned;
  public Object payload;
  public ProtoList summaries = ProtobufArrayList.EMPTY;
  public ProtoList titles = ProtobufArrayList.EMPTY;
  /** The card's colours (NotificationCardProvider: its origin's label and description). */
  public TextValue2 primaryColor;
  public TextValue2 secondaryColor;
  /** The extension of a notification card's page request that carries this message. */
  public static final Descriptor cardExtension;

  static {
    registerDefaultInstance(NotificationCardData.class, DEFAULT_INSTANCE);
    cardExtension = GeneratedMessage.newSingularExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 170000001, ExtensionType.MESSAGE);
  }

  private NotificationCardData() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Codes start at 1: code 1 reports the message as initialized, codes 3 to 7 map to cases 2 to
    // 6, and code 2 or any other falls through to null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new NotificationCardData();
      case 4:
        return new NotificationCardDataBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and is checked again under the class lock, so threads that race here
        // create and store only one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NotificationCardData.class) {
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
