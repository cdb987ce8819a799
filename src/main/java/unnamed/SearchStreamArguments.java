/*
 * Protocol message carrying the search screen arguments: the query text, the tab type, an isDasher
 * flag and a presence bit field, with one shared default instance. The dispatch method a maps
 * request codes to the initialized marker, the message info, new instances, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class SearchStreamArguments extends GeneratedMessage implements MessageOrBuilder {
    public int tab;
  /**
   * Volatile so that the double-checked lazy creation below publishes the parser to other threads.
   */
  private static volatile MessageParser PARSER;
  public static final SearchStreamArguments DEFAULT_INSTANCE = new SearchStreamArguments();
  public String query = "";
  public int tabType;
  public boolean isDasher;
  public int bitField;

  static {
    // Registers the default instance with the message base class when the class loads.
    GeneratedMessage.G(SearchStreamArguments.class, DEFAULT_INSTANCE);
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
        return new MessageBuilder((boolean[][][]) null, (boolean[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The second read inside the lock means at most one parser is created, even when callers
          // race.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (SearchStreamArguments.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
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
