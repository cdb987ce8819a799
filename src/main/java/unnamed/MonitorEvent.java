/*
 * Carries a monitoring record of int, string and long fields plus a repeated events list, and
 * serves the message support code through the switch. Code that adds to events must first call
 * ensureEventsMutable, since the list starts as the shared empty one.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class MonitorEvent extends AbstractProto implements MessageOrBuilder {
  public static final MonitorEvent DEFAULT_INSTANCE = new MonitorEvent();
  private static volatile MessageParser PARSER;
  public int level;
  public int retryCount;
  public String message = "";
  public String host = "";
  public int code;
  public long startNanos;
  public long endNanos;
  public long elapsedNanos;
  public int priority;
  public ProtoList events = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(MonitorEvent.class, DEFAULT_INSTANCE);
  }

  private MonitorEvent() {}

  /** Makes events writable, copying the list first when it is shared. */
  public final void ensureEventsMutable() {
    // A list that is still the shared empty one, or any list marked immutable, is replaced by a
    // writable copy; once writable, later calls change nothing.
    if (!events.isMutable()) {
      events = GeneratedMessage.mutableCopy(events);
    }
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MonitorEvent();
      case 4:
        return new MessageBuilder2((int[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MonitorEvent.class) {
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
