/*
 * A message with two public int fields, type and requestType, each 0 until set. Its default
 * instance is registered when the class loads, and dynamicMethod serves the runtime's requests.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class NestedMessageRef extends AbstractProto implements MessageOrBuilder {
  public static final NestedMessageRef DEFAULT_INSTANCE = new NestedMessageRef();
  private static volatile MessageParser PARSER;
  public int type;
  public int requestType;

  static {
    registerDefaultInstance(NestedMessageRef.class, DEFAULT_INSTANCE);
  }

  private NestedMessageRef() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new NestedMessageRef();
      case 4:
        // Case 4, reached by method 5, returns a new MessageBuilder2 made with null arrays.
        return new MessageBuilder2((int[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile PARSER is read without a lock. Only while it is null is it re-read and set
        // under the class lock, so all callers share one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NestedMessageRef.class) {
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
