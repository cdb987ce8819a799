package unnamed;

/** How a local image is loaded: at what dimensions (bit 1 of presentFields), and its load options. */
public final class ImageOptions extends GeneratedMessage implements MessageOrBuilder {
  public static final ImageOptions DEFAULT_INSTANCE = new ImageOptions();
  private static volatile MessageParser PARSER;
  /** Which fields are set: 1 dimensions, 2, 4, 16 and 32 the options, and 1 also the mode. */
  public int presentFields;
  public ImageDimensions dimensions;
  public int bit0Mode;
  public int bit1Option;
  public int bit2Option;
  public int bit4Option;
  public int bit5Option;

  static {
    registerDefaultInstance(ImageOptions.class, DEFAULT_INSTANCE);
  }

  private ImageOptions() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ImageOptions();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ImageOptions.class) {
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
