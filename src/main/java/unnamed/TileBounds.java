/*
 * Holds a string id and four ints as public mutable fields, with a shared default instance;
 * dynamicMethod, switched on an id, returns new instances, a builder or a lazily made parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class TileBounds extends GeneratedMessage implements MessageOrBuilder {
  public static final TileBounds DEFAULT_INSTANCE = new TileBounds();
  private static volatile MessageParser PARSER;
  /**
   * Starts empty rather than null, so readers need no null check.
   */
  public String albumId = "";
  public int bitField;
  public int width;
  public int start;
  public int end;

  static {
    registerDefaultInstance(TileBounds.class, DEFAULT_INSTANCE);
  }

  private TileBounds() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TileBounds();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile, so the parser stored under the lock is seen whole by threads that
        // later skip the lock.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TileBounds.class) {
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
