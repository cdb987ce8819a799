/*
 * A message type holding an int id, a text string and twenty nested message fields, all but one
 * public. Loading the class builds one default instance and passes it to GeneratedMessage.G. After
 * that, a() answers numbered requests by returning the initialized flag, a fresh instance, a
 * builder, that default instance or a shared parser.
 */
package unnamed;

public final class ArticleContent extends GeneratedMessage implements MessageOrBuilder {
    public SideTextInfo sideText;
  private static volatile MessageParser PARSER;
  public static final ArticleContent DEFAULT_INSTANCE;
  public int id;
  public Banner2 banner;
  public BorderSpec url;
  public RouteConfig window;
  public Counter4 notice;
  public RegionMessage region;
  public TextStyle gauge;
  public QuotaMessage quota;
  public ToggleState3 viewport;
  public SyncStatus timeline;
  public Flag marker;
  public PageRequest2 badge;
  public ThrottleConfig tag;
  public Selection2 frame;
  public VisibilityState layout;
  public ShortMessage signal;
  public ItemMessage2 sensor;
  public NameHolder2 border;
  public FlagStringMessage padding;
  private Status3 pulse;
  private byte initialized = 2;
  public String text;

  private ArticleContent() {
    this.text = "";
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    // Ids shift down by one, so ids 1 and 3 to 7 reach cases 0 and 2 to 6. Id 2 has no case and
    // falls to default, as does any other id.
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ArticleContent();
      case 4:
        return new MessageBuilder((int[][][]) null, (short[]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // This is double-checked locking on the volatile PARSER. The lock is taken only while the
        // field is null, and the re-read inside the lock keeps concurrent first calls down to one
        // InstanceParser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ArticleContent.class) {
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
    ArticleContent defaultInstance = new ArticleContent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ArticleContent.class, DEFAULT_INSTANCE);
  }
}
