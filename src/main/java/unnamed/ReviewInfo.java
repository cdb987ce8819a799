/*
 * Holds a presence-bit field and a text, and answers the message runtime's numbered requests in
 * dynamicMethod, sharing one default instance and a parser built on first use.
 */
package unnamed;

/** A message of the app; the message files use no field of it. */
public final class ReviewInfo extends GeneratedMessage implements MessageOrBuilder {
  public int bitField0;
  public String text = "";
  public static final ReviewInfo DEFAULT_INSTANCE = new ReviewInfo();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(ReviewInfo.class, DEFAULT_INSTANCE);
  }

  private ReviewInfo() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Request numbers are shifted down by one; 2 and any number without a case return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ReviewInfo();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Threads racing on the first request build one parser between them: the volatile read
        // skips the lock once one exists, and the second read under the lock catches a parser made
        // meanwhile.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReviewInfo.class) {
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
