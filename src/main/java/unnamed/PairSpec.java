/*
 * A message type pairing two TextValue2 fields with a private int. It is dispatched through a()
 * and backed by a single default instance that is set up when the class is initialized.
 */
package unnamed;

public final class PairSpec extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final PairSpec DEFAULT_INSTANCE;
  public TextValue2 first;
  public TextValue2 second;
  private int count;
  private byte initialized = 2;

  private PairSpec() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PairSpec();
      case 4:
        // The null casts select the three-argument MessageBuilder overload that matches these
        // array types.
        return new MessageBuilder((byte[][]) null, (byte[][][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PairSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Stores 0 for a null arg and 1 otherwise. Because case 0 returns this byte and nothing
        // else writes it, the starting 2 is seen only before the first such call.
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    PairSpec defaultInstance = new PairSpec();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(PairSpec.class, DEFAULT_INSTANCE);
  }
}
