/*
 * A message holding plain strings and ints plus nested message fields. It has a shared default
 * instance registered at class load and a parser built on first use. The message runtime asks
 * dynamicMethod for each piece by a number.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class Config3 extends AbstractProto implements MessageOrBuilder {
  /**
   * Created before the static block registers it, because static initializers run in textual
   * order.
   */
  public static final Config3 DEFAULT_INSTANCE = new Config3();
  private static volatile MessageParser PARSER;
  public String id = "";
  public String imageUrl = "";
  public String name = "";
  public String subtitle = "";
  public int kind;
  public int sizeType;
  public int bitField0;
  public String coverPhotoUrl = "";
  public String title = "";
  public int followState;
  public ColorProto color;
  public EntityList entries;
  public ActionInfo info;
  public LabelInfo labelInfo;
  public OwnerList ownerList;
  public Object2 promoInfo;
  public StatusInfo status;
  public ToggleInfo toggle;
  public VisibilityInfo visibility;

  static {
    registerDefaultInstance(Config3.class, DEFAULT_INSTANCE);
  }

  private Config3() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The code is shifted down by one, so 1 reaches case 0 and 7 reaches case 6. Code 2 reaches
    // case 1, which has no branch, and gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Config3();
      case 4:
        return new MessageBuilder2((int[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set. The second
        // read inside the lock keeps two threads from both building a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Config3.class) {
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
