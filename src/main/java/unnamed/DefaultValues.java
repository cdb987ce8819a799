/*
 * A message with no fields, registered with its default instance when the class loads.
 * dynamicMethod answers the runtime by method number, the case being that number minus one, and
 * its message info comes from an empty string.
 */
package unnamed;

/** The default values of an album that a copy of photos answers with (CopyPhotosSubResponse.extra). */
public final class DefaultValues extends GeneratedMessage implements MessageOrBuilder {
  public static final DefaultValues DEFAULT_INSTANCE = new DefaultValues();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(DefaultValues.class, DEFAULT_INSTANCE);
  }

  private DefaultValues() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new DefaultValues();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The unlocked volatile read returns quickly once the parser exists. The re-check under
        // the lock keeps a single shared InstanceParser when threads race.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DefaultValues.class) {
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
