/*
 * Message type with no fields of its own. It still supplies the default instance, builder, parser
 * and memoized initialization byte that the numbered dynamicMethod requests ask for.
 */
package unnamed;

public final class ProtoFile extends AbstractProto implements MessageOrBuilder {
  public static final ProtoFile DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;

  static {
    ProtoFile msg = new ProtoFile();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(ProtoFile.class, msg);
  }

  private ProtoFile() {
    this.memoizedInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        // There are no declared fields, and the info call passes null instead of an object array.
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoFile();
      case 4:
        return new MessageBuilder2((byte[])null, (byte[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (ProtoFile.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        // Op 2 lands here, as does any code outside 1 and 3 to 7; only 0 or 1 is ever stored.
        byte val = arg == null ? (byte)0 : (byte)1;
        this.memoizedInitialized = val;
        return null;
    }
  }
}
