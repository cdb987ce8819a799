/*
 * A message type for a width, two booleans and five nested messages, among them PairSpec and
 * SizeSpec. At load time it passes its default instance to GeneratedMessage.G. It then builds
 * descriptor through GeneratedMessage.L from ViewState.DEFAULT_INSTANCE and its own default
 * instance.
 */
package unnamed;

public final class ScreenLayout extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final ScreenLayout DEFAULT_INSTANCE;
  public static final Descriptor descriptor;
  public int width;
  public boolean compact;
  public boolean dense;
  public ThumbnailSpec header;
  public TextValue2 top;
  public TextValue2 bottom;
  public PairSpec sidebar;
  public SizeSpec fallback;
  private byte initialized = 2;

  private ScreenLayout() {
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ScreenLayout();
      case 4:
        return new MessageBuilder((char[]) null, (short[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ScreenLayout.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Ids outside the listed cases, including 2, 0 and 8, land here and overwrite initialized.
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    ScreenLayout defaultInstance = new ScreenLayout();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ScreenLayout.class, DEFAULT_INSTANCE);
    // descriptor is static and final, so it is set once here. That happens after DEFAULT_INSTANCE,
    // which this call reads twice.
    descriptor = GeneratedMessage.L(ViewState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 149700222, ExtensionType.MESSAGE);
  }
}
