/*
 * Keeps one registered default instance and answers the message runtime through dynamicMethod,
 * making its parser once, on the first request.
 */
package unnamed;

/** The response of a tag's feed: its cards (presence bit 1). */
public final class TagFeedResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final TagFeedResponse DEFAULT_INSTANCE = new TagFeedResponse();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public ProtoContainerRecord payload;

  private TagFeedResponse() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      // Reached by id 3, since ids are shifted down by one; the message info gets an argument
      // array of one empty string.
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new TagFeedResponse();
      case 4: return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (TagFeedResponse.class) {
              parser = PARSER;
              // Rechecked under the class lock so that two racing threads still share one parser.
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    // Runs after DEFAULT_INSTANCE is set, because static initializers run in textual order, so the
    // default registered here is never null.
    GeneratedMessage.registerDefaultInstance(TagFeedResponse.class, DEFAULT_INSTANCE);
  }
}
