/*
 * A generated message with no fields of its own and an empty message info. The runtime asks
 * dynamicMethod for its parts by ordinal, and the class registers its default instance once it is
 * loaded.
 */
package unnamed;

/** The extra data that a recorded performance interval carries, in extensions such as ColdLaunchDetails. */
public final class MetricExtras extends AbstractProto implements MessageOrBuilder {
  public static final MetricExtras DEFAULT_INSTANCE = new MetricExtras();
  private static volatile MessageParser PARSER;


  static {
    registerDefaultInstance(MetricExtras.class, DEFAULT_INSTANCE);
  }

  private MetricExtras() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The ordinal minus one selects the result: 1 gives the byte 1, 3 the message info, 4 a fresh
    // instance, 5 a builder, 6 the default instance, 7 the parser. 2 falls to default and gives
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MetricExtras();
      case 4:
        return new MessageBuilder2((byte[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // The second read under the class lock keeps two racing threads from each making a parser.
        // The volatile field publishes the parser to both.
        if (parser == null) {
          synchronized (MetricExtras.class) {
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
