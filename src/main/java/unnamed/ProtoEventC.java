/*
 * Holds eight histogram values and a bitField. ProtoEncoders.encode sets all eight on a builder's
 * instance and ORs 0xFF into bitField before it builds, one bit per value.
 */
package unnamed;

/** The histogram summary that the event encoder writes for its two bucketed event kinds (6 and 7). */
public final class ProtoEventC extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoEventC DEFAULT_INSTANCE = new ProtoEventC();
  private static volatile MessageParser PARSER;
  /**
   * Presence bits for the eight values. After ProtoEncoders.encode it reads 0xFF (255), with the
   * eight low bits set.
   */
  public int bitField;
  public boolean encrypted;
  public int firstBucket;
  public int lastBucket;
  public int max;
  public int mean;
  public int min;
  public int rate;
  public int stdDev;

  static {
    registerDefaultInstance(ProtoEventC.class, DEFAULT_INSTANCE);
  }

  private ProtoEventC() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoEventC();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once into a local and checked again under the class lock.
        // That way at most one InstanceParser is made, and later calls take no lock.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoEventC.class) {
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
