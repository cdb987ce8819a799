/*
 * A message holding one list of int layout type numbers. It is built on AbstractProto with
 * MessageBuilder2, not on the GeneratedMessage base that the other poll messages use. Its default
 * instance is created in the field initializer and registered in the static block after it.
 */
package unnamed;

/**
 * A layout preference of a poll card: the layout types that the poll may be shown in, the
 * preferred first (numbers that Utils.toPollLayoutType reads).
 */
public final class PollLayoutPreference extends AbstractProto implements MessageOrBuilder {
  public static final PollLayoutPreference DEFAULT_INSTANCE = new PollLayoutPreference();
  private static volatile MessageParser PARSER;
  /**
   * Starts as the shared empty int list, so a preference with no types reads as size 0 rather than
   * null.
   */
  public IntList types = IntArrayList.EMPTY_LIST;

  static {
    registerDefaultInstance(PollLayoutPreference.class, DEFAULT_INSTANCE);
  }

  private PollLayoutPreference() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new PollLayoutPreference();
      case 4:
        return new MessageBuilder2((byte[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PollLayoutPreference.class) {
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
