/*
 * Message holding a list of collexion entries; the static block registers the default instance,
 * and dynamicMethod serves instances, builders, message info and a parser made on first request.
 */
package unnamed;

/** A list of collexions, as the owner of a ProtoTaskState answers MyCollexionsRequest. */
public final class SubTaskList extends GeneratedMessage implements MessageOrBuilder {
  public static final SubTaskList DEFAULT_INSTANCE = new SubTaskList();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SubTaskList.class, DEFAULT_INSTANCE);
  }

  /** The collexions (Config3) of the list. */
  public ProtoList collexions = ProtobufArrayList.b;

  private SubTaskList() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ordinal 1 becomes case 0 and returns the constant byte 1; ordinal 2 and any ordinal without
    // a case get null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SubTaskList();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // Double-checked locking under the class lock, so racing threads share one parser.
        if (parser == null) {
          synchronized (SubTaskList.class) {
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
