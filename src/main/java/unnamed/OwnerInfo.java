/*
 * A message of a set-bits field and three strings, each starting empty, answering the message
 * runtime through dynamicMethod with a shared default instance and parser.
 */
package unnamed;

/** The owner of a collexion: the bits of the fields set, and the owner's id, name and photo. */
public final class OwnerInfo extends GeneratedMessage implements MessageOrBuilder {
  public static final OwnerInfo DEFAULT_INSTANCE = new OwnerInfo();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String gaiaId = "";
  public String displayName = "";
  public String photoUrl = "";

  static {
    registerDefaultInstance(OwnerInfo.class, DEFAULT_INSTANCE);
  }

  private OwnerInfo() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method values map to case method minus one; 2, and anything above 7 or below 1, return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new OwnerInfo();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // Double-checked on the volatile field so concurrent first calls still share one parser.
        if (parser == null) {
          synchronized (OwnerInfo.class) {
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
