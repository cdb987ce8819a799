/*
 * Top-level message type that gathers an int version and fifteen fields typed by other message
 * classes, from Score through DocumentExtra. Its constructor sets nothing, so in the default
 * instance each nested field starts null and version starts at 0. As in the nested types,
 * dynamicMethod serves message info, new instances, a builder, the shared default and a lazily
 * built parser.
 */
package unnamed;

public final class Document2 extends GeneratedMessage implements MessageOrBuilder {
  private byte memoizedIsInitialized = 2;
  private int version;
  private Score score;
  private Measurement2 measurement;
  private Credential credential;
  private Attachment attachment;
  private Article2 article;
  private Reading reading;
  private Interval interval;
  private TimeRange timeRange;
  private Chapter chapter;
  private Span span;
  private Annotation2 annotation;
  private Grid grid;
  private DocumentPart documentPart;
  private NamedCode namedCode;
  private DocumentExtra documentExtra;
  public static final Document2 DEFAULT_INSTANCE = new Document2();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Document2.class, DEFAULT_INSTANCE);
  }

  private Document2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
              ""};
          return newMessageInfo(DEFAULT_INSTANCE,
              "", args);
        }
      case 3:
        return new Document2();
      case 4:
        return new MessageBuilder((int[]) null, (int[]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Document2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    // Only codes outside 1 and 3 to 7 arrive here. For example, code 2 with a non-null arg sets
    // the flag to 1, and code 2 with a null arg sets it to 0.
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
