/*
 * Defines a message of an image's bytes and start offset, with one default instance registered in
 * the static block. Its dynamicMethod answers by number: 3 to 7 give message info, a new instance,
 * a builder, the default instance or a parser built once.
 */
package unnamed;

/** An encoded image: its bytes, and the offset in them at which the image starts. */
public final class ImageData extends GeneratedMessage implements MessageOrBuilder {
  public static final ImageData DEFAULT_INSTANCE = new ImageData();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(ImageData.class, DEFAULT_INSTANCE);
  }

  public byte[] bytes = new byte[0];
  public int offset;

  private ImageData() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // No flag is stored here, so this always answers 1, and unlisted numbers return null with
        // no effect.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ImageData();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ImageData.class) {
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
