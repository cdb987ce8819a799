/*
 * A message of a sync's configuration and the int extras, whose dynamicMethod serves the message
 * runtime the registered default instance, fresh instances, builders and one lazily built parser.
 */
package unnamed;

/**
 * The key of a sync: its configuration and, when bit 2 of bitField is set, the account id that it
 * runs for (extras).
 */
public final class SyncKeyProto extends GeneratedMessage implements MessageOrBuilder {
  public static final SyncKeyProto DEFAULT_INSTANCE = new SyncKeyProto();
  public int bitField;
  public SyncConfigProto config;
  public int extras;
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SyncKeyProto.class, DEFAULT_INSTANCE);
  }

  private SyncKeyProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Requests are numbered from one, so the switch shifts them down; numbers with no case get
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SyncKeyProto();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once into a local and checked again under the class lock, so
        // racing first callers build and publish only one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SyncKeyProto.class) {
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
