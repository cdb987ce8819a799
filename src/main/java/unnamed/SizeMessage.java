/*
 * Describes a message with a size, a count, a bit field and a kind string, backed by a static
 * defaultInstance registered through G. In a, i == 3 hands D an array whose last entry is
 * FieldType2.PACKED after three empty strings. Other listed cases return 1, new objects, the
 * default or the shared parser, and any unlisted i returns null.
 */
package unnamed;

public final class SizeMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private SizeMessage() {
    // kind starts empty, while the int fields keep Java's zero defaults.
    this.kind = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", "", FieldType2.PACKED};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new SizeMessage();
      case 4:
        return new MessageBuilder((float[]) null, (short[][][]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = SizeMessage.class;
          synchronized (cls) {
            // The second read under the lock means only the first thread to get here builds the
            // InstanceParser.
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final SizeMessage defaultInstance = new SizeMessage();
  public int size;
  public int count;
  public int bitField0_;
  public String kind;
  static {
    GeneratedMessage.G(SizeMessage.class,
        defaultInstance);
  }

  private static volatile MessageParser PARSER;
}
