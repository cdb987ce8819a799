/*
 * Message type for a named, numbered attachment. Besides its private name and id, it exposes
 * public non-final type and uri fields that callers can set directly.
 */
package unnamed;

public final class Attachment extends GeneratedMessage implements MessageOrBuilder {
  private String name;
  private int id;
  /** The media type number (see ProtoHelpers.mediaTypeOf) and the local uri of the file. */
  public int type;
  /**
   * uri starts as an empty string rather than null, and the constructor gives name the same start.
   */
  public String uri = "";
  public static final Attachment DEFAULT_INSTANCE = new Attachment();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Attachment.class, DEFAULT_INSTANCE);
  }

  /**
   * This sits after the static block but is still an instance field, so it is 2 in every instance,
   * DEFAULT_INSTANCE included. Code 1 returns it, and an unmatched code rewrites it to 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private Attachment() {
    this.name = "";
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new Attachment();
      case 4:
        return new MessageBuilder((short[][][]) null, (char[][][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Attachment.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
