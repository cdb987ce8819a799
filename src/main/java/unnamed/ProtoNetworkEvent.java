/*
 * Carries two float speeds, a networkType, a speedBucket and a bitField. It has a default instance
 * registered at class load and the usual dispatch method to serve it.
 */
package unnamed;

/** A message of the app, with the fields that the event encoder writes. */
public final class ProtoNetworkEvent extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoNetworkEvent DEFAULT_INSTANCE = new ProtoNetworkEvent();
  private static volatile MessageParser PARSER;
  public int bitField;
  public float initialNetworkSpeedMbps;
  public float networkSpeedMbps;
  public int networkType;
  public int speedBucket;

  static {
    registerDefaultInstance(ProtoNetworkEvent.class, DEFAULT_INSTANCE);
  }

  private ProtoNetworkEvent() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method numbers start at one. Method 1 returns the byte 1, 3 the message info, 4 a fresh
    // ProtoNetworkEvent, 5 a builder, 6 the default and 7 the shared parser; others return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoNetworkEvent();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoNetworkEvent.class) {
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
