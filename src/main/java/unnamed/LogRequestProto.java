/*
 * Message linking an int id with owner, source and target sub-messages. dynamicMethod answers the
 * numbered requests and keeps the initialization byte across calls on the same instance.
 */
package unnamed;

public final class LogRequestProto extends GeneratedMessage implements MessageOrBuilder {
  public static final LogRequestProto DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;
  public int id;
  public OwnerMessage owner;
  public SourceMessage source;
  public SyncState3 target;

  static {
    LogRequestProto msg = new LogRequestProto();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(LogRequestProto.class, msg);
  }

  private LogRequestProto() {
    // Starts at 2, a value no later call can store, so op 1 returns 2 until op 2 has run.
    this.memoizedInitialized = 2;
    ByteBlob2 empty = ByteBlob2.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        {
          Object[] objs = new Object[] {"", "", "", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new LogRequestProto();
      case 4:
        return new MessageBuilder((char[][])null, (float[][])null, (char[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The fast path reads the volatile field once; the synchronized re-check stops two first
        // callers from each installing their own InstanceParser.
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (LogRequestProto.class) {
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
