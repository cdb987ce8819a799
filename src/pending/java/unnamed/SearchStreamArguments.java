package unnamed;

public final class SearchStreamArguments extends onx implements opf {
  private static volatile opl PARSER;
  public static final SearchStreamArguments DEFAULT_INSTANCE = new SearchStreamArguments();
  public String query = "";
  public int tabType;
  public boolean isDasher;
  public int bitField;

  static {
    onx.G(SearchStreamArguments.class, DEFAULT_INSTANCE);
  }

  private SearchStreamArguments() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objArr = {"", "", "", "", FieldPresencePredicate.hasField3};
          return D(DEFAULT_INSTANCE, "", objArr);
        }
      case 3:
        return new SearchStreamArguments();
      case 4:
        return new ons((boolean[][][]) null, (boolean[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          opl parser = PARSER;
          if (parser == null) {
            synchronized (SearchStreamArguments.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ont(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }
}
