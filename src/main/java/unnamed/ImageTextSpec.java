package unnamed;

/** The picture and text style of a text binding: the picture's metadata, a display mode, the width spec of its location and the measure of its source line, with presence bits in flags. */
public final class ImageTextSpec extends GeneratedMessage implements MessageOrBuilder {
  public static final ImageTextSpec DEFAULT_INSTANCE = new ImageTextSpec();
  private static volatile MessageParser PARSER;

  public Preferences2 metadata;
  public int mode;
  public WidthSpec location;
  public Measure sourceInfo;
  public int flags;

  static {
    registerDefaultInstance(ImageTextSpec.class, DEFAULT_INSTANCE);
  }

  private ImageTextSpec() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ImageTextSpec();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ImageTextSpec.class) {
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
