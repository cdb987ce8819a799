package unnamed;

public final class ConfigMessage extends onx implements opf {
  private ConfigMessage() {
      
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", ""};
        onx instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new ConfigMessage();
      case 4:
        return new ons((int[][]) null, (char[]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          opl parser = PARSER;
          if (parser == null) {
            synchronized (ConfigMessage.class) {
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

  private int flags;

  private byte memoizedInitialized = 2;
  public Header2 config;
  public static final ConfigMessage defaultInstance = new ConfigMessage();
  static {
    onx.G(ConfigMessage.class,
        defaultInstance);
  }
  public static final ooy extension = onx
      .L(ProtoSchema.EMPTY, ConfigMessage.defaultInstance,
          ConfigMessage.defaultInstance, 106412704, oqt.MESSAGE);
  private static volatile opl PARSER;
}
