/*
 * A message type of five strings, a ThumbnailSpec, a TextValue2, a ReportMessage2 and a private
 * int flags field. The constructor gives all five strings a non-null start. a() serves the
 * initialized flag, new instances, builders, the default instance and a shared parser.
 */
package unnamed;

public final class ProfileSettings2 extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ProfileSettings2 DEFAULT_INSTANCE;
  public ThumbnailSpec header;
  public TextValue2 body;
  public ReportMessage2 settings;
  private int flags;
  private byte initialized = 2;
  public String name;
  public String title;
  public String summary;
  public String label;
  public String path;

  private ProfileSettings2() {
    this.name = "";
    this.title = "";
    this.summary = "";
    this.label = "";
    this.path = "";
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProfileSettings2();
      case 4:
        return new MessageBuilder((byte[]) null, (int[][]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Creating the parser waits until the first methodId 7 request and happens under the class
        // lock. The volatile write publishes it, so later callers see a fully built parser without
        // locking.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProfileSettings2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    ProfileSettings2 defaultInstance = new ProfileSettings2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ProfileSettings2.class, DEFAULT_INSTANCE);
  }
}
