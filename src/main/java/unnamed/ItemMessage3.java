/*
 * Message describing an item with id, type, title and subtitle text, a url, repeated extras, an
 * order and a float ratio. Its info array carries two CommonDefaults range checks and the
 * NamedMessage2 class.
 */
package unnamed;

public final class ItemMessage3 extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemMessage3 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  public int id;
  public int type;
  public String title;
  public String subtitle;
  public int size;
  public String url;
  public ProtoList extras;
  public int order;
  public float ratio;

  static {
    ItemMessage3 msg = new ItemMessage3();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(ItemMessage3.class, msg);
  }

  private ItemMessage3() {
    // Strings start empty and extras starts at the shared empty list, so no reference field of a
    // new instance is null.
    this.title = "";
    this.subtitle = "";
    this.url = "";
    ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    this.extras = empty;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        {
          // Per CommonDefaults.isInRange, VALIDATOR_8 accepts values that Utils.toItemKind maps to
          // non-zero, and VALIDATOR_9 accepts those that Utils.toItemStyle maps to non-zero.
          Object[] objs = new Object[] {
            "", "", CommonDefaults.VALIDATOR_8, "", "", "", CommonDefaults.VALIDATOR_9, "",
            "", NamedMessage2.class, "", ""
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new ItemMessage3();
      case 4:
        return new MessageBuilder((boolean[])null, (short[][][])null, (short[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (ItemMessage3.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        return null;
    }
  }
}
