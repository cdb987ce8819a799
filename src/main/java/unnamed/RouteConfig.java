/*
 * A message type of an int priority, six public message fields (two of them EntryList, one a
 * VisibilityState) and a private TextValue2. In a(), methodId 1 returns the initialized byte and a
 * methodId with no case overwrites it from arg. Ids 3 to 7 return D's result, a new instance, a
 * builder, the default instance and the parser.
 */
package unnamed;

public final class RouteConfig extends GeneratedMessage implements MessageOrBuilder {
    public EntryList action;
    public CountValue count;
    public VisibilityState visibility;
  private static volatile MessageParser PARSER;
  public static final RouteConfig DEFAULT_INSTANCE;
  public int priority;
  public EntryList route;
  public ProtoRangeRecord endpoint;
  public ProtoFlagRecord deadline;
  private TextValue2 extra;
  private byte initialized = 2;

  private RouteConfig() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RouteConfig();
      case 4:
        return new MessageBuilder((int[][][]) null, (int[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RouteConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    // The static block is the one place DEFAULT_INSTANCE is assigned, and the assignment comes
    // before the G call that receives it.
    RouteConfig defaultInstance = new RouteConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(RouteConfig.class, DEFAULT_INSTANCE);
  }
}
