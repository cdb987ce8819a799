/*
 * Id and name message with no memoized initialization state. Op 1 always reports 1, and the
 * default branch just returns null.
 */
package unnamed;

public final class NamedMessage2 extends GeneratedMessage implements MessageOrBuilder {
  public static final NamedMessage2 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  public int id;
  public String name;

  static {
    NamedMessage2 msg = new NamedMessage2();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(NamedMessage2.class, msg);
  }

  private NamedMessage2() {
    // The name starts as the empty string, so callers see empty text rather than null on a new or
    // default instance.
    this.name = "";
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        {
          Object[] objs = new Object[] {"", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new NamedMessage2();
      case 4:
        return new MessageBuilder((byte[])null, (boolean[][])null, (short[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        // Created at most once per class load, because the null test is repeated inside the lock.
        if (cached == null) {
          synchronized (NamedMessage2.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        return null;
    }
  }
}
