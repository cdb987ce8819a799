/*
 * A request message that is also a message-typed extension under number 96174811; its runtime hook
 * hands out its default instance, new instances, builders and one parser that all callers share.
 */
package unnamed;

public final class FeaturedCollexionsRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final FeaturedCollexionsRequest DEFAULT_INSTANCE = new FeaturedCollexionsRequest();
  /** The featured collexions method: the request's extension (its number is the method's id). */
  public static final Descriptor descriptor;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public ReviewInfo pageToken;
  public CardRequestSpec cardTypes;

  private FeaturedCollexionsRequest() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // Shifts the ordinal down by one, so ordinal 1 hits case 0; ordinal 2 and any ordinal without
    // a case return null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new FeaturedCollexionsRequest();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            // Checks again under the class lock, so racing threads end up sharing one parser.
            synchronized (FeaturedCollexionsRequest.class) {
              parser = PARSER;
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
    // Registers the default instance before building the extension, which takes that instance
    // twice.
    GeneratedMessage.registerDefaultInstance(FeaturedCollexionsRequest.class, DEFAULT_INSTANCE);
    descriptor = GeneratedMessage.newExtension(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96174811, ExtensionType.MESSAGE);
  }
}
