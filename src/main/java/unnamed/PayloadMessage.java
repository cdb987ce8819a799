/*
 * Describes a message holding an id and a ProtoContainerRecord payload, with a static
 * defaultInstance registered through G. That instance is then passed to L with FileSyntax.PROTO2
 * to build a static extension Descriptor. When i is 2 or unlisted, a stores 0 or 1 in
 * memoizedInitialized depending on whether obj is null. A call with i == 1 returns the stored
 * byte, or the initial 2 if nothing was stored.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private PayloadMessage() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new PayloadMessage();
      case 4:
        return new MessageBuilder((short[][][]) null, (byte[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = PayloadMessage.class;
          synchronized (cls) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Example: a(2, null) stores 0 and returns null; a(2, anything else) stores 1.
        if (obj == null) {
          i = 0;
        } else {
          i = 1;
        }
        this.memoizedInitialized = (byte) i;
        return null;
    }
  }

  /**
   * Declared before defaultInstance, and as an instance initializer it runs for every
   * construction, so defaultInstance also starts at 2.
   */
  private byte memoizedInitialized = 2;
  public static final PayloadMessage defaultInstance = new PayloadMessage();
  public int id;
  public ProtoContainerRecord payload;
  static {
    GeneratedMessage.G(PayloadMessage.class,
        defaultInstance);
  }
  /**
   * Follows the static block, so defaultInstance is set before L sees it.
   */
  public static final Descriptor extension = GeneratedMessage
      .L(FileSyntax.PROTO2, defaultInstance,
          defaultInstance, 104719816, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
