/*
 * Holds one message type's fields (flags, payload, sub) and answers the numbered dynamicMethod
 * requests. These cover the initialization state, message info, new instances, a builder, the
 * shared default instance and a lazily built parser.
 */
package unnamed;

public final class CompositeMessage3 extends GeneratedMessage implements MessageOrBuilder {
  public static final CompositeMessage3 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;
  public int flags;
  public PayloadMessage payload;
  public ProtoSchema sub;

  static {
    CompositeMessage3 msg = new CompositeMessage3();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(CompositeMessage3.class, msg);
  }

  private CompositeMessage3() {
    // dynamicMethod's default branch stores only 0 or 1 and never 2, so 2 shows that no
    // initialization result has been recorded yet.
    this.memoizedInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        {
          Object[] objs = new Object[] {"", "", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new CompositeMessage3();
      case 4:
        return new MessageBuilder((short[])null, (short[][])null, (byte[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read once into a local, then re-read under
        // the class lock so that racing threads share one InstanceParser.
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (CompositeMessage3.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        byte val = arg == null ? (byte)0 : (byte)1;
        this.memoizedInitialized = val;
        return null;
    }
  }
}
