/*
 * A request message with a query text, empty until set, and an images spec. dynamicMethod answers
 * its numbered requests from one default instance, whose parser is made on first use.
 */
package unnamed;

public final class ListTagsRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final ListTagsRequest DEFAULT_INSTANCE = new ListTagsRequest();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public CardRequestSpec images;
  public String query = "";

  private ListTagsRequest() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ListTagsRequest();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ListTagsRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // Ops of 2, and ops outside 1 to 7, leave the switch and give null.
    return null;
  }

  static {
    // This runs after the field initializer at the top, so DEFAULT_INSTANCE is set by then.
    GeneratedMessage.registerDefaultInstance(ListTagsRequest.class, DEFAULT_INSTANCE);
  }
}
