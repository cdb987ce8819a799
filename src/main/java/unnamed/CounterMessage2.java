/*
 * Describes a message with a name, count and timestamp, backed by a static defaultInstance
 * registered through G. In a, i == 1 always returns 1 and i == 3 returns D's result. The cases i
 * == 4, 5, 6 and 7 create an instance, create a builder, return the default or return the shared
 * parser. Every other i returns null without changing any state.
 */
package unnamed;

public final class CounterMessage2 extends GeneratedMessage implements
    MessageOrBuilder {
  private CounterMessage2() {
    this.name = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new CounterMessage2();
      case 4:
        return new MessageBuilder((byte[]) null, (int[][][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        // A first unlocked read of the volatile PARSER lets callers skip the lock once a parser
        // has been published.
        parser = PARSER;
        if (parser == null) {
          Class cls = CounterMessage2.class;
          synchronized (cls) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final CounterMessage2 defaultInstance = new CounterMessage2();
  public String name;
  public int count;
  public long timestamp;
  static {
    GeneratedMessage.G(CounterMessage2.class,
        defaultInstance);
  }
  private static volatile MessageParser PARSER;
}
