/*
 * Holds one package's service map and alarm map, both starting as the shared ProtoMapField.EMPTY,
 * with no presence bits. The default instance is made and registered with G in the static block,
 * and a() serves the runtime the same kinds of objects as the other messages here.
 */
package unnamed;

/** A package's health stats (android.os.health.PackageHealthStats): its services by name (traces, ProtoPower) and its wakeup alarm counts by name (samples, Long). */
public final class ProtoTraceList extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoTraceList DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public ProtoMapField traces = ProtoMapField.EMPTY;
  public ProtoMapField samples = ProtoMapField.EMPTY;

  static {
    ProtoTraceList message = new ProtoTraceList();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ProtoTraceList.class, message);
  }

  private ProtoTraceList() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Case 4 gives a plain MessageBuilder over the default instance; case 3 gives a new message
    // whose maps are again the shared EMPTY.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoTraceList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoTraceList.class) {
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
