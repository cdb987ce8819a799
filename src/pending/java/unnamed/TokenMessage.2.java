package unnamed;

public final class TokenMessage extends onx implements
    opf {
  private TokenMessage() {
    this.url = "";
    this.token = "";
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
        return new TokenMessage();
      case 4:
        return new ons((float[]) null, (int[][][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = TokenMessage.class;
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

  public static final TokenMessage defaultInstance = new TokenMessage();
  public int code;
  public String url;
  public String token;

  static {
    onx.G(TokenMessage.class,
        defaultInstance);
  }
  private static volatile opl PARSER;
}
