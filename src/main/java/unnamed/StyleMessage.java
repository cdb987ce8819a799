/*
 * Describes a message holding a BoundsMessage, a size, a PageRequest style and a
 * ProtoContainerRecord payload. A static defaultInstance is registered through G and then passed
 * to L with FileSyntax.PROTO2 to build a static extension Descriptor. The a method keeps a
 * per-instance initialization byte. i == 1 reads it, while i == 2 or any unlisted i overwrites it
 * with 0 for a null obj and 1 otherwise, returning null.
 */
package unnamed;

public final class StyleMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private StyleMessage() {
      // The field has no initializer, so this assignment alone gives every new instance the
      // starting value 2.
      this.memoizedInitialized = (byte) 2;
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", "", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new StyleMessage();
      case 4:
        return new MessageBuilder((boolean[][][]) null, (byte[][][]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (StyleMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(defaultInstance);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        // Example: after a(2, null), a(1, x) returns 0 instead of the initial 2.
        if (obj == null) {
          i = 0;
        } else {
          i = 1;
        }
        this.memoizedInitialized = (byte) i;
        return null;
    }
  }

  private byte memoizedInitialized;
  public static final StyleMessage defaultInstance = new StyleMessage();
  public BoundsMessage bounds;
  public int size;
  public PageRequest style;
  public ProtoContainerRecord payload;

  static {
    GeneratedMessage.G(StyleMessage.class,
        defaultInstance);
  }
  /**
   * Built after the static block, so defaultInstance is set when L reads it.
   */
  public static final Descriptor extension = GeneratedMessage
      .L(FileSyntax.PROTO2, defaultInstance,
          defaultInstance, 98850950, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
