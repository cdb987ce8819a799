package unnamed;

/**
 * The tagline of a square's header (ScreenMessage.tagline), cached on their own under the square's tagline key (SquareUtils.parseTagline reads it back); no file reads a field of it.
 */
public final class Tagline extends GeneratedMessage implements MessageOrBuilder {
  public static final Tagline DEFAULT_INSTANCE = new Tagline();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Tagline.class, DEFAULT_INSTANCE);
  }

  private Tagline() {}

  /** The message's bytes, as the square header cache stores them (CardDataMerger). */
  public byte[] toBytes() {
    return toByteArray();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Tagline();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Tagline.class) {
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
