/*
 * Holds a circle's volume and notification state, with a bit field, as a generated message.
 * dynamicMethod answers numbered requests with the initialized flag, message info, a new instance,
 * a builder, the default instance or the lazily made shared parser.
 */
package unnamed;

/** The stream volume and the notification state that a circle is set to. */
public final class CircleVolumeSettings extends GeneratedMessage implements MessageOrBuilder {
  public static final CircleVolumeSettings DEFAULT_INSTANCE = new CircleVolumeSettings();
  private static volatile MessageParser PARSER;
  public int bitField;
  public int notificationState;
  public int volume;

  static {
    registerDefaultInstance(CircleVolumeSettings.class, DEFAULT_INSTANCE);
  }

  private CircleVolumeSettings() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Always reports the message as initialized (1), with no stored flag.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CircleVolumeSettings();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation: the lock is taken only while PARSER is still null, so all
        // threads share one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CircleVolumeSettings.class) {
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
