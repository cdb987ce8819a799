package unnamed;

/** A message of the app, with the fields that the files use. */
public final class MediaItemDetails extends GeneratedMessage implements MessageOrBuilder {
  public static final MediaItemDetails DEFAULT_INSTANCE = new MediaItemDetails();
  private static volatile MessageParser PARSER;
  public int bitField;
  public String mediaId = "";

  static {
    registerDefaultInstance(MediaItemDetails.class, DEFAULT_INSTANCE);
  }

  private MediaItemDetails() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MediaItemDetails();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MediaItemDetails.class) {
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
