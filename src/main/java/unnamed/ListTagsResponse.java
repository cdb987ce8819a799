/*
 * A response message with one payload record and a bit field. dynamicMethod serves its numbered
 * requests, and the parser is built once, on the first request for it.
 */
package unnamed;

public final class ListTagsResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final ListTagsResponse DEFAULT_INSTANCE = new ListTagsResponse();
  private static volatile MessageParser PARSER;
  public int bitField0;
  /** The tags found for the query, as cards. */
  public ProtoContainerRecord payload;

  private ListTagsResponse() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ListTagsResponse();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          // Copied to a local, so the volatile field is read only once on the path where it is
          // already set.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ListTagsResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // An op of 2, or any op outside 1 to 7, gives null.
    return null;
  }

  static {
    // Static parts run in text order, after DEFAULT_INSTANCE's initializer, so a built instance is
    // passed here.
    GeneratedMessage.registerDefaultInstance(ListTagsResponse.class, DEFAULT_INSTANCE);
  }
}
