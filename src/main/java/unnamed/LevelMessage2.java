/*
 * Two-int message (tag, weight) that extends AbstractProto yet registers through
 * GeneratedMessage.registerDefaultInstance. dynamicMethod memoizes the initialization result and
 * hands out a cached parser.
 */
package unnamed;

public final class LevelMessage2 extends AbstractProto implements MessageOrBuilder {
  public static final LevelMessage2 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;
  public int tag;
  public int weight;

  static {
    LevelMessage2 msg = new LevelMessage2();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(LevelMessage2.class, msg);
  }

  private LevelMessage2() {
    this.memoizedInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        {
          // VALIDATOR_2 is the only package-private CommonDefaults check; it accepts values that
          // Utils.toLevel maps to non-zero.
          Object[] objs = new Object[] {"", "", CommonDefaults.VALIDATOR_2};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new LevelMessage2();
      case 4:
        return new MessageBuilder2((int[])null, (byte[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (LevelMessage2.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        // A null arg records 0 and anything else records 1; the initial 2 is never restored.
        byte val = arg == null ? (byte)0 : (byte)1;
        this.memoizedInitialized = val;
        return null;
    }
  }
}
