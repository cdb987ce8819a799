/*
 * A message with no fields of its own whose single default instance is registered when the class
 * loads; dynamicMethod serves the runtime's numbered requests with that instance, fresh instances,
 * a builder and a parser made on first use.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class IntDefaults extends AbstractProto implements MessageOrBuilder {
  public static final IntDefaults DEFAULT_INSTANCE = new IntDefaults();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(IntDefaults.class, DEFAULT_INSTANCE);
  }

  private IntDefaults() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Requests count from 1; request 2 has no case and, like any unknown number, gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new IntDefaults();
      case 4:
        // The nulls are cast so that the call picks the builder constructor taking int[] and
        // char[].
        return new MessageBuilder2((int[]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field makes one parser, which every later caller
        // shares.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (IntDefaults.class) {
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
