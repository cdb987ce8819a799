/*
 * Holds a message type with no fields whose single shared empty instance is registered when the
 * class loads; the runtime then asks dynamicMethod for that instance, fresh instances, a builder
 * or the one cached parser.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class ProtoRegistry extends AbstractProto implements MessageOrBuilder {
  public static final ProtoRegistry DEFAULT_INSTANCE = new ProtoRegistry();
  /**
   * DEFAULT_INSTANCE, defaultInstance, INSTANCE and EMPTY_REGISTRY all hold the same object, so ==
   * holds between any two of them.
   */
  public static final ProtoRegistry defaultInstance = DEFAULT_INSTANCE;
  public static final ProtoRegistry INSTANCE = DEFAULT_INSTANCE;
  public static final ProtoRegistry EMPTY_REGISTRY = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    // DEFAULT_INSTANCE is initialised above this block, and static initialisers run in textual
    // order, so a non-null instance is registered.
    registerDefaultInstance(ProtoRegistry.class, DEFAULT_INSTANCE);
  }

  private ProtoRegistry() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoRegistry();
      case 4:
        return new MessageBuilder2((short[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoRegistry.class) {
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
