/*
 * Holds a repeated paths list that every new instance, the default included, starts with the
 * shared ProtobufArrayList.EMPTY. defaultInstance is a second name for the same default object.
 */
package unnamed;

/** The request paths that a network sample covers, one string each. */
public final class ProtoPathList extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoPathList DEFAULT_INSTANCE = new ProtoPathList();
  public static final ProtoPathList defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Every instance points at this same list until the field is replaced, so a path must never be
   * added to it in place.
   */
  public ProtoList paths = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(ProtoPathList.class, DEFAULT_INSTANCE);
  }

  private ProtoPathList() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoPathList();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is made lazily, once, under the class lock.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoPathList.class) {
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
