/*
 * A message with a name whose one default instance is registered and made into an extension
 * descriptor when the class loads; dynamicMethod serves the message base class by number.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class PageMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final PageMessage defaultInstance = new PageMessage();
  private static volatile MessageParser PARSER;
  public int bitField0_;
  public String name = "";
  public static final Descriptor descriptor;

  static {
    registerDefaultInstance(PageMessage.class, defaultInstance);
    // Comes after registration; defaultInstance is already set because its initializer sits above
    // this static block, and it is passed twice.
    descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 151261170, ExtensionType.MESSAGE);
  }

  private PageMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(defaultInstance, "", null);
      case 3:
        return new PageMessage();
      case 4:
        return new MessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Volatile read first, then a second read under the class lock, so at most one parser is
        // ever stored.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PageMessage.class) {
            parser = PARSER;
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
}
