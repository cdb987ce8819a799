package unnamed;

public final class IndexedMessage extends onx implements
    opf {
  private IndexedMessage() {
    this.key = "";
    this.active = true;
  }

  @Override
  protected final Object a(int i, Object obj) {
    opl parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", "", "", "", ""};
          onx instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new IndexedMessage();
      case 4:
        return new ons((byte[][][]) null, (short[][]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
          parser = PARSER;
        if (parser == null) {
          Class cls = IndexedMessage.class;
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

  public static final IndexedMessage defaultInstance = new IndexedMessage();
  public NumberedMessage info;
  public CardImages timing;
  public TokenMessage meta;
  public int index;
  public String key;
  public boolean active;
  static {
    onx.G(IndexedMessage.class,
        defaultInstance);
  }
  public static final ooy extension = onx
      .L(ProtoRegistry.EMPTY_REGISTRY, defaultInstance,
          defaultInstance, 96716682, oqt.MESSAGE);
  private static volatile opl PARSER;
}
