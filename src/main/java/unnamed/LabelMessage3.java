/*
 * Message pairing a text with an int level, using the same numbered dynamicMethod protocol as the
 * other message types here. Its info array carries CommonDefaults.VALIDATOR_7.
 */
package unnamed;

public final class LabelMessage3 extends GeneratedMessage implements MessageOrBuilder {
  public static final LabelMessage3 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private int bits;
  public String text;
  public int level;

  static {
    LabelMessage3 msg = new LabelMessage3();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(LabelMessage3.class, msg);
  }

  private LabelMessage3() {
    ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    this.text = "";
    // A new instance starts at level 1 rather than 0. This includes DEFAULT_INSTANCE, which the
    // static block builds with this constructor.
    this.level = 1;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        {
          // VALIDATOR_7 runs Utils.toLabelLevel and accepts any value that it maps to non-zero.
          Object[] objs = new Object[] {"", "", "", CommonDefaults.VALIDATOR_7};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new LabelMessage3();
      case 4:
        return new MessageBuilder((short[][][])null, (char[])null, (short[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (LabelMessage3.class) {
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
