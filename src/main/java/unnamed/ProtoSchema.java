/*
 * Field-less message like ProtoFile that differs in the MessageBuilder2 overload it picks.
 * dynamicMethod still memoizes initialization and caches a parser.
 */
package unnamed;

public final class ProtoSchema extends AbstractProto implements MessageOrBuilder {
  public static final ProtoSchema DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;

  static {
    ProtoSchema msg = new ProtoSchema();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(ProtoSchema.class, msg);
  }

  private ProtoSchema() {
    // 2 marks that no result has been recorded, since the default branch writes only 0 or 1.
    this.memoizedInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoSchema();
      case 4:
        return new MessageBuilder2((short[][])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // One InstanceParser per class: the locked re-check covers two threads that both saw null.
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (ProtoSchema.class) {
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
