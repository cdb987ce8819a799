package unnamed;

public final class ItemListMessage extends onx implements opf {
  private ItemListMessage() {
    this.items = opo.b;
  }

  @Override
  protected final Object a(int i, Object obj) {
    opl parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{""};
        onx instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new ItemListMessage();
      case 4:
        return new ons((byte[]) null, (float[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = ItemListMessage.class;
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

  public static final ItemListMessage defaultInstance = new ItemListMessage();
  public oof items;
  static {
    onx.G(ItemListMessage.class, defaultInstance);
  }
  public static final ooy extension = onx.L(ProtoFile.EMPTY, ItemListMessage.defaultInstance, ItemListMessage.defaultInstance, 106505175, oqt.MESSAGE);
  private static volatile opl PARSER;
}
