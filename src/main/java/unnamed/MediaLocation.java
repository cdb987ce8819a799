/*
 * Holds a location's url, duration, bounds, details, info and a bit field as a generated message.
 * Its single dispatch method answers each request code, less one, with a constant byte, the
 * message info, a fresh instance, a builder, the shared default instance or a parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class MediaLocation extends GeneratedMessage implements MessageOrBuilder {
  public static final MediaLocation DEFAULT_INSTANCE = new MediaLocation();
  private static volatile MessageParser PARSER;
  public int bitField;
  public TileBounds bounds;
  public MediaItemDetails details;
  public double durationSeconds;
  public ItemInfo info;
  public String url = "";

  static {
    registerDefaultInstance(MediaLocation.class, DEFAULT_INSTANCE);
  }

  private MediaLocation() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MediaLocation();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile PARSER is read once outside the lock and again inside it, so at most one
        // InstanceParser is made even when threads race here.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MediaLocation.class) {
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
