/*
 * A message type of two strings, two booleans and an int. Its a() keeps no initialized byte:
 * methodId 1 yields 1, and methodId 2 or any unmatched id yields null.
 */
package unnamed;

public final class ItemCounter extends GeneratedMessage implements MessageOrBuilder {
    public String postId = "";
    public boolean removable;
  private static volatile MessageParser PARSER;
  public static final ItemCounter DEFAULT_INSTANCE;
  public int count;
  public boolean enabled;
  public String label;

  private ItemCounter() {
    // label is set here, while postId gets its value from a field initializer that runs before
    // this body. Both start non-null on every new instance.
    this.label = "";
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemCounter();
      case 4:
        return new MessageBuilder((short[][]) null, (float[][][]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemCounter.class) {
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

  static {
    ItemCounter defaultInstance = new ItemCounter();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(ItemCounter.class, DEFAULT_INSTANCE);
  }
}
