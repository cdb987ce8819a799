package unnamed;

public final class ExtendableMessage extends onx implements opf {
  private ExtendableMessage() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    opl parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { onx instance = defaultInstance;
        return D(instance, "", (Object[])null);
      }
      case 3:
        return new ExtendableMessage();
      case 4:
        return new ons((boolean[][][]) null, (char[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = ExtendableMessage.class;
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

  public static final ExtendableMessage defaultInstance = new ExtendableMessage();
  static {
    onx.G(ExtendableMessage.class, defaultInstance);
  }
  private static volatile opl PARSER;

  public static final ooy extension = onx.L(ProtoRegistry.EMPTY_REGISTRY, ExtendableMessage.defaultInstance, ExtendableMessage.defaultInstance, 104719816, oqt.MESSAGE);
}
