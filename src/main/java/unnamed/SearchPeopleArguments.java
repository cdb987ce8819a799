/*
 * Message holding a query string and a bit field, with a shared default instance registered when
 * the class loads; dynamicMethod answers the message runtime's numbered requests.
 */
package unnamed;

public final class SearchPeopleArguments extends GeneratedMessage implements MessageOrBuilder {
  public static final SearchPeopleArguments DEFAULT_INSTANCE = new SearchPeopleArguments();
  private static volatile MessageParser PARSER;
  public String query = "";
  public int bitField;

  static {
    GeneratedMessage.registerDefaultInstance(SearchPeopleArguments.class, DEFAULT_INSTANCE);
  }

  private SearchPeopleArguments() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Codes are shifted down by one: method 1 returns 1, 3 the message info, 4 a new instance, 5 a
    // builder, 6 the default instance and 7 the parser; 2 and any other code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {"", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new SearchPeopleArguments();
      case 4:
        return new MessageBuilder((int[][]) null, (int[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // PARSER is volatile and created under the class lock, so all callers share one parser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (SearchPeopleArguments.class) {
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
