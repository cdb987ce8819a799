package unnamed;

public final class VersionedMessage extends onv implements opf {
  private VersionedMessage() {
      this.memoizedInitialized = (byte) 2;
      this.title = "";
      this.description = "";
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
        return new VersionedMessage();
      case 4:
        return new onu((char[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          opl parser = PARSER;
          if (parser == null) {
            synchronized (VersionedMessage.class) {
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
  public static final VersionedMessage defaultInstance = new VersionedMessage();
  public int version;
  public String title;
  public boolean enabled;
  public String description;

  static {
    onx.G(VersionedMessage.class, defaultInstance);
  }
  private static volatile opl PARSER;
}
