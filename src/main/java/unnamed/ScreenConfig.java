/*
 * A message type with many nested message fields that extends AbstractProto rather than
 * GeneratedMessage, yet still calls GeneratedMessage.G at load time and returns MessageBuilder2
 * builders. Its static block also fills descriptor. It does so by passing GeneratedMessage.L the
 * value PageRequest.defaultInstance, this type's default instance twice, a number and
 * ExtensionType.MESSAGE, the same shape SpanSpec uses with the same PageRequest instance.
 */
package unnamed;

public final class ScreenConfig extends AbstractProto implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ScreenConfig DEFAULT_INSTANCE;
  public static final Descriptor descriptor;
  public int id;
  public ContentRequest media;
  public ProfileSummary theme;
  public BoundsSpec article;
  /** The post's text (the stream's card shows it, the edit screen loads it). */
  public TextValue2 banner;
  public ExtraOptions window;
  public PageRequest span;
  public ViewportMessage scale;
  public TextValue2 viewport;
  public ArticleContent timeline;
  public TextValue2 gauge;
  public ReportMessage2 settings;
  public CardRoot pivot;
  public ListEnvelope pointer;
  public EntryList route;
  public TextValue2 region;
  public ThumbnailSpec header;
  /** The post's latest comments, of which its card previews the last three. */
  public ExtraOptions comments;
  private TextValue2 top;
  private TextValue2 bottom;
  private byte initialized = 2;

  private ScreenConfig() {
    ProtobufArrayList empty = ProtobufArrayList.b;
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ScreenConfig();
      case 4:
        return new MessageBuilder2((float[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // One lazy parser per class, obtained through double-checked locking on the volatile
        // field.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ScreenConfig.class) {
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
    // Order matters here. DEFAULT_INSTANCE is assigned first, then handed to G, then read again
    // for L, so descriptor is computed only after the default instance exists.
    ScreenConfig defaultInstance = new ScreenConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ScreenConfig.class, DEFAULT_INSTANCE);
    descriptor = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 73046859, ExtensionType.MESSAGE);
  }
}
