/*
 * Message of the viewer's circles and system groups plus a build time. dynamicMethod answers the
 * GeneratedMessage base by ordinal with the default instance, a new instance, a builder or one
 * shared parser.
 */
package unnamed;

/**
 * The viewer's circles and system groups as one cached list, with the time it was built (bit 1 of
 * bitField marks the time as set).
 */
public final class CircleList extends GeneratedMessage implements MessageOrBuilder {
  public static final CircleList DEFAULT_INSTANCE = new CircleList();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(CircleList.class, DEFAULT_INSTANCE);
  }

  public int bitField;
  public long timestampMillis;
  /**
   * Both lists start as the shared ProtobufArrayList.EMPTY rather than null, so a fresh message
   * reads as having no circles or groups.
   */
  public ProtoList viewerCircles = ProtobufArrayList.EMPTY;
  public ProtoList systemGroups = ProtobufArrayList.EMPTY;

  private CircleList() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Subtracting one maps ordinal 7 to case 6 and the parser; ordinal 2 and unknown ordinals
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CircleList();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CircleList.class) {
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
