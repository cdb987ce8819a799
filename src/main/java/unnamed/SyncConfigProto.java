/*
 * A message with no fields that the protobuf runtime drives through dynamicMethod: the class
 * registers its shared default instance at load, and the hook hands out that instance, new
 * instances, builders, message info and a parser.
 */
package unnamed;

/** The configuration of a sync (SyncKeyProto.config); SyncConfigData compares two by value. */
public final class SyncConfigProto extends GeneratedMessage implements MessageOrBuilder {
  public static final SyncConfigProto DEFAULT_INSTANCE = new SyncConfigProto();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SyncConfigProto.class, DEFAULT_INSTANCE);
  }

  private SyncConfigProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SyncConfigProto();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // under the class lock, so only one parser is built.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SyncConfigProto.class) {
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
