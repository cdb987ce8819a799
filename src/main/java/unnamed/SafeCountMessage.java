/*
 * Message with two private ints and no memoized initialization. Besides the dynamicMethod
 * requests, it offers getValueOrOne, which maps the second int through Utils and substitutes 1 for
 * 0.
 */
package unnamed;

public final class SafeCountMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final SafeCountMessage DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private int first;
  private int second;

  static {
    SafeCountMessage msg = new SafeCountMessage();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(SafeCountMessage.class, msg);
  }

  private SafeCountMessage() {
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        {
          Object[] objs = new Object[] {"", "", FieldPresencePredicate.hasField19};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new SafeCountMessage();
      case 4:
        return new MessageBuilder((boolean[][][])null, (short[])null, (char[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (SafeCountMessage.class) {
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

  /**
   * A zero from Utils.toCountType becomes 1, so the result is never zero; a mapped 3 comes back as
   * 3.
   */
  public int getValueOrOne() {
    int val = Utils.toCountType(this.second);
    return val == 0 ? 1 : val;
  }
}
