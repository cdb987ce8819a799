package unnamed;

/**
 * The arguments of a square's stream screen and of its menu peers: the square's id (bit 1 of
 * flags), the category it opens on (bit 2 of flags when given) and the entries that the stream
 * opens with.
 */
public final class SquareStreamArgs extends GeneratedMessage implements MessageOrBuilder {
    public String categoryId = "";
    public int flags;
  public static final SquareStreamArgs DEFAULT_INSTANCE = new SquareStreamArgs();
  private static volatile MessageParser PARSER;
  public String squareId = "";
  public ProtoList entries = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(SquareStreamArgs.class, DEFAULT_INSTANCE);
  }

  private SquareStreamArgs() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SquareStreamArgs();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SquareStreamArgs.class) {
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
