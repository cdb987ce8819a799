/*
 * Holds a CPU time, an interactive flag and a thread count, each with its bit in bitField0. It
 * also has a default instance set up in the static block and the standard dispatch method.
 */
package unnamed;

/** This process's state at a sample: its CPU time in ms (bit 1), whether the device is interactive (bit 2) and its thread count (bit 4). */
public final class ProtoProcessInfo extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoProcessInfo DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Bits 1, 2 and 4 mark which fields are set. With all three set it holds 7; with only the thread
   * count set it holds 4.
   */
  public int bitField0;
  public long elapsedCpuTime;
  public boolean interactive;
  public int threadCount;

  static {
    ProtoProcessInfo message = new ProtoProcessInfo();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ProtoProcessInfo.class, message);
  }

  private ProtoProcessInfo() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // One is subtracted first, so case 0 answers method 1 with the byte 1, and method 2 falls
    // through to null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoProcessInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoProcessInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
