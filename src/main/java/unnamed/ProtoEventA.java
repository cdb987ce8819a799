/*
 * Holds the message's public fields and its single default instance, which the static block
 * registers. The dispatch method below hands out that default, fresh instances, builders and a
 * parser made once.
 */
package unnamed;

/** A message of the app, with the fields that the event encoder writes. */
public final class ProtoEventA extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoEventA DEFAULT_INSTANCE = new ProtoEventA();
  private static volatile MessageParser PARSER;
  public int bitField;
  public int count;
  public int extra;
  public String name = "";
  public int sizeBytes;

  static {
    registerDefaultInstance(ProtoEventA.class, DEFAULT_INSTANCE);
  }

  private ProtoEventA() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Only methods 1 and 3 to 7 get an answer: the byte 1, message info, a new instance, a new
    // builder, the default and the parser. Method 2 returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoEventA();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoEventA.class) {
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
