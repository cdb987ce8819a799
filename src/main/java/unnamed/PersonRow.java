/*
 * Message for the person part of a row card. dynamicMethod answers the message runtime's numbered
 * requests, and PARSER is built once, on first request.
 */
package unnamed;

/** The person part of a row card: email, avatar thumbnail and display title. */
public final class PersonRow extends GeneratedMessage implements MessageOrBuilder {
  public static final PersonRow DEFAULT_INSTANCE = new PersonRow();
  private static volatile MessageParser PARSER;
  public int bitField;
  public String email = "";
  public ThumbnailSpec thumbnail;
  public TextBinding title;

  static {
    registerDefaultInstance(PersonRow.class, DEFAULT_INSTANCE);
  }

  private PersonRow() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The request number is shifted down by one. Request 1 returns the byte 1, request 7 returns
    // the parser, and request 2 falls to the default and returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new PersonRow();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PersonRow.class) {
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
