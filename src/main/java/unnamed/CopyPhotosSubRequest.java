package unnamed;

/**
 * The request part of a copy of photos into an album (CopyPhotosByShareTask): the album's name (bit
 * 1), the photos by id or, without ids, by their fallback ids, an empty payload (bit 0x400) and the
 * share mode (bit 8).
 */
public final class CopyPhotosSubRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final CopyPhotosSubRequest DEFAULT_INSTANCE = new CopyPhotosSubRequest();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String albumName = "";
  public ProtoList fallbackIds = ProtobufArrayList.EMPTY;
  public ProtoList photoIds = ProtobufArrayList.EMPTY;
  public ByteBlob2 payload = ByteBlob2.EMPTY;
  public int shareMode;

  static {
    registerDefaultInstance(CopyPhotosSubRequest.class, DEFAULT_INSTANCE);
  }

  private CopyPhotosSubRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CopyPhotosSubRequest();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CopyPhotosSubRequest.class) {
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
