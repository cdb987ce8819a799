package unnamed;

/**
 * A collexion card's channel info, an extension of its FeedResponse: whether the collexion is
 * active, the viewer's rank (role) in it and its primary colour. The viewer's rank and colour are
 * cached apart from the card (CollexionEntityUpdater). Its extension number is this build's own.
 */
public final class CollexionChannelInfo extends GeneratedMessage implements MessageOrBuilder {
  public boolean active;
  public Palette channel;
  /** Presence bits: 1 channel, 2 rank. */
  public int flags;
  public int rank;
  public static final CollexionChannelInfo DEFAULT_INSTANCE;
  public static final Descriptor infoExtension;
  private static volatile MessageParser parser;

  static {
    DEFAULT_INSTANCE = new CollexionChannelInfo();
    GeneratedMessage.registerDefaultInstance(CollexionChannelInfo.class, DEFAULT_INSTANCE);
    infoExtension = GeneratedMessage.newSingularGeneratedExtension(FeedResponse.defaultInstance,
        DEFAULT_INSTANCE, DEFAULT_INSTANCE, 122211770, ExtensionType.MESSAGE);
  }

  private CollexionChannelInfo() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CollexionChannelInfo();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser p = parser;
        if (p == null) {
          synchronized (CollexionChannelInfo.class) {
            p = parser;
            if (p == null) {
              p = new InstanceParser(DEFAULT_INSTANCE);
              parser = p;
            }
          }
        }
        return p;
      default:
        return null;
    }
  }
}
