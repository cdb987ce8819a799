/*
 * Holds width, height and label values for a message backed by one static defaultInstance, which
 * the static block registers through G when the class loads. Every request goes through a, which
 * switches on i - 1. It can report or set a cached initialization byte, create a new instance or
 * builder, return the default, or hand out one lazily built InstanceParser.
 */
package unnamed;

public final class BoundsMessage extends AbstractProto implements MessageOrBuilder {
  public int bitField0;
  private BoundsMessage() {
        // Starts at 2 and keeps that value until the default branch of a stores 0 or 1.
        this.memoizedInitialized = (byte) 2;
    this.label = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new BoundsMessage();
      case 4:
        return new MessageBuilder2((int[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = BoundsMessage.class;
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
        // Reached for i == 2 and for any unlisted i, such as 8. A null obj stores 0, any other obj
        // stores 1, and the call returns null.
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
  public static final BoundsMessage defaultInstance = new BoundsMessage();
  public int width;
  public int height;
  public String label;

  static {
    GeneratedMessage.G(BoundsMessage.class,
        defaultInstance);
  }
  private static volatile MessageParser PARSER;
}
