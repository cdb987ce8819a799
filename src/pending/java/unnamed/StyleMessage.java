package unnamed;

public final class StyleMessage extends onx implements
    opf {
  private StyleMessage() {
      this.memoizedInitialized = (byte) 2;
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", "", "", ""};
        onx instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new StyleMessage();
      case 4:
        return new ons((boolean[][][]) null, (byte[][][]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          opl parser = PARSER;
          if (parser == null) {
            synchronized (StyleMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ont(defaultInstance);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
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
  public static final StyleMessage defaultInstance = new StyleMessage();
  public BoundsMessage bounds;
  public int size;
  public PageRequest style;
  public ProtoContainerRecord payload;

  static {
    onx.G(StyleMessage.class,
        defaultInstance);
  }
  public static final ooy extension = onx
      .L(FileSyntax.PROTO2, defaultInstance,
          defaultInstance, 98850950, oqt.MESSAGE);
  private static volatile opl PARSER;
}
