/*
 * Pairs a bit field with one TileBounds reference that starts null; dynamicMethod, switched on an
 * id, returns a new TileInfo, a builder, the default instance or a shared parser.
 */
package unnamed;

/** A loaded tile: bit 0x4 of bitField0 tells that bounds is set. */
public final class TileInfo extends GeneratedMessage implements MessageOrBuilder {
  public static final TileInfo DEFAULT_INSTANCE = new TileInfo();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public TileBounds bounds;

  static {
    registerDefaultInstance(TileInfo.class, DEFAULT_INSTANCE);
  }

  private TileInfo() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Id 4 gives case 3 and a new empty TileInfo, and id 6 gives case 5 and the shared
    // DEFAULT_INSTANCE; ids with no case, such as 2, yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TileInfo();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TileInfo.class) {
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
