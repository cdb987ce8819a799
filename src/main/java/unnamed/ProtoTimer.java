package unnamed;

/** A platform timer of the health stats: how often (count, bit 1) and how long in ms (time, bit 2) it ran, and its name (bit 4) when it is one of a named list. */
public final class ProtoTimer extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoTimer DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int count;
  public long time;
  public ProtoNamedKey name;

  static {
    ProtoTimer message = new ProtoTimer();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ProtoTimer.class, message);
  }

  private ProtoTimer() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoTimer();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoTimer.class) {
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
