/*
 * A message holding one string id, empty by default. Its runtime hook creates instances, returns
 * the default and builds the parser lazily, and it hands out ReportSpecBuilder as its builder.
 */
package unnamed;

/** The report payload that names the reported item by id; carried as an extension of ReportMessage2 (ReportExtensions.quinaryExtension). */
public final class ReportSpec extends GeneratedMessage implements MessageOrBuilder {
  public static final ReportSpec DEFAULT_INSTANCE = new ReportSpec();
  private static volatile MessageParser PARSER;

  public String id = "";

  static {
    registerDefaultInstance(ReportSpec.class, DEFAULT_INSTANCE);
  }

  private ReportSpec() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ReportSpec();
      case 4:
        // The builder is ReportSpecBuilder, not the generic MessageBuilder, so callers can cast it
        // and use setId.
        return new ReportSpecBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the class keeps this to one shared parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReportSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
