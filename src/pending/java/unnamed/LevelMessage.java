package unnamed;

public final class LevelMessage extends onx implements
    opf {
  private LevelMessage() {
    this.tag = "";
    this.message = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    opl parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", ""};
        onx instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new LevelMessage();
      case 4:
        return new ons((char[]) null, (boolean[][]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = LevelMessage.class;
          synchronized (cls) {
            parser = PARSER;
            if (parser == null) {
              parser = new ont(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final LevelMessage defaultInstance = new LevelMessage();
  public String message;
  public int level;
  public String tag;
  static {
    onx.G(LevelMessage.class,
        defaultInstance);
  }
  private static volatile opl PARSER;
}
