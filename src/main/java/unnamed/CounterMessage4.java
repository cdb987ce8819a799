/*
 * Message type with count, kind and a nested ProtoFile item. dynamicMethod serves the numbered
 * requests, from building the info to handing out a parser shared by all instances.
 */
package unnamed;

public final class CounterMessage4 extends GeneratedMessage implements MessageOrBuilder {
  public static final CounterMessage4 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;
  public int count;
  public int kind;
  public ProtoFile item;

  static {
    CounterMessage4 msg = new CounterMessage4();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(CounterMessage4.class, msg);
  }

  private CounterMessage4() {
    this.memoizedInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        // Returns the recorded initialization result: 2 until a default-branch call stores 0 (null
        // arg) or 1 (non-null arg).
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        {
          Object[] objs = new Object[] {"", "", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new CounterMessage4();
      case 4:
        // All three arguments are null; the casts only pick which MessageBuilder constructor
        // overload is called.
        return new MessageBuilder((char[][])null, (byte[][][])null, (byte[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (CounterMessage4.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      // Reached for op 2 and for any op outside 1 and 3 to 7, so an unexpected code also
      // overwrites the memoized byte.
      default:
        byte val = arg == null ? (byte)0 : (byte)1;
        this.memoizedInitialized = val;
        return null;
    }
  }
}
