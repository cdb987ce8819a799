/*
 * ItemEntry2 holds the fields of a text segment message, with ids, strings, nested labels, a
 * style, options and a list of entries; dynamicMethod answers the numbered message calls with one
 * default instance and one lazily built parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class ItemEntry2 extends AbstractProto implements MessageOrBuilder {
  public ItemMetadata metadata;
  /** A mention segment's person, and a hashtag segment's tag. */
  public ProfileInfo profile;
  public HashtagInfo hashtag;
  public static final ItemEntry2 DEFAULT_INSTANCE = new ItemEntry2();
  public static final ItemEntry2 defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int bitField;
  public int flags;
  public int presentBits;
  public int bits;
  public int kind;
  public int type;
  public int styleValue;
  public String id = "";
  public String text = "";
  public String title = "";
  public ItemLabel2 label;
  public ItemLabel2 link;
  public ItemLabel2 itemLabel;
  public ItemLabel2 urlLabel;
  public ItemExtra extra;
  public SpanStyle style;
  public ItemOptions options;
  /**
   * Starts as ProtobufArrayList.EMPTY, the same list object for every message that has not
   * replaced it, so it has to be swapped for a writable copy before anything is added.
   */
  public ProtoList entries = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(ItemEntry2.class, DEFAULT_INSTANCE);
  }

  private ItemEntry2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ItemEntry2();
      case 4:
        return new MessageBuilder2((float[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read under the lock keeps two threads from each building one.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemEntry2.class) {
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
