/*
 * Defines a message of an image's width and height, answering dynamicMethod by number as ImageData
 * does: 1 always gives 1, and 3 to 7 give message info, a new instance, a builder, the default
 * instance or a parser built once under the class lock.
 */
package unnamed;

/** The width and height of an image, in pixels. */
public final class ImageDimensions extends GeneratedMessage implements MessageOrBuilder {
  public static final ImageDimensions DEFAULT_INSTANCE = new ImageDimensions();
  private static volatile MessageParser PARSER;
  /**
   * Both stay 0 in the default instance; ImageOptionsSource builds a 96 by 96 copy through a
   * builder.
   */
  public int width;
  public int height;

  static {
    registerDefaultInstance(ImageDimensions.class, DEFAULT_INSTANCE);
  }

  private ImageDimensions() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ImageDimensions();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ImageDimensions.class) {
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
