/*
 * Holds a copy-photos answer in public fields and serves the message runtime through
 * dynamicMethod, which hands out the shared default, fresh instances, builders and one lazily made
 * parser.
 */
package unnamed;

/**
 * The answer part of a copy of photos into an album (CopyPhotosByShareTask): the album's name, the
 * copied items and their answers, and the album's defaults.
 */
public final class CopyPhotosSubResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final CopyPhotosSubResponse DEFAULT_INSTANCE = new CopyPhotosSubResponse();
  /**
   * Volatile so that, with the double-checked locking below, other threads see the parser only
   * once it is fully built.
   */
  private static volatile MessageParser PARSER;
  public String albumName = "";
  public ProtoList items = ProtobufArrayList.EMPTY;
  public DefaultValues extra;
  public ProtoList responseItems = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(CopyPhotosSubResponse.class, DEFAULT_INSTANCE);
  }

  private CopyPhotosSubResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The request number is shifted down by one, so method 1 reaches case 0 and method 7 reaches
    // case 6; method 2 and any number above 7 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CopyPhotosSubResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CopyPhotosSubResponse.class) {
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
