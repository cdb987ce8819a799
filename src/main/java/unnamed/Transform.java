/*
 * Message type with a public int index and public float offset and scale values for each axis. It
 * keeps no initialization flag and answers 1 for code 1.
 */
package unnamed;

public final class Transform extends GeneratedMessage implements MessageOrBuilder {
  public int index;
  public float offsetX;
  public float offsetY;
  public float scaleX;
  public float scaleY;
  public static final Transform DEFAULT_INSTANCE = new Transform();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Transform.class, DEFAULT_INSTANCE);
  }

  private Transform() {
    // Only the scales are set, so a new Transform, DEFAULT_INSTANCE included, has scaleX and
    // scaleY of 1.0, while both offsets and index stay 0.
    this.scaleX = 1.0F;
    this.scaleY = 1.0F;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] args = {"", "", "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE,
              "", args);
        }
      case 3:
        return new Transform();
      case 4:
        return new MessageBuilder((int[]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Transform.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    // Any other code returns null without touching state.
    return null;
  }
}
