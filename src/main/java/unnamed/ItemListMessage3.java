/*
 * Message with a single repeated items list. It keeps no initialization byte: op 1 reports 1 and
 * op 2 is ignored.
 */
package unnamed;

public final class ItemListMessage3 extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemListMessage3 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  public ProtoList items;

  static {
    ItemListMessage3 msg = new ItemListMessage3();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(ItemListMessage3.class, msg);
  }

  private ItemListMessage3() {
    // Starts from the shared empty list, so a fresh instance never has a null items field.
    ProtobufArrayList list = ProtobufArrayList.EMPTY;
    this.items = list;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        {
          Object[] objs = new Object[] {""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new ItemListMessage3();
      case 4:
        return new MessageBuilder((float[][])null, (boolean[][][])null, (byte[])null);
      case 5:
        return DEFAULT_INSTANCE;
      // The parser is built on the first request and cached in the volatile field for every later
      // call.
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (ItemListMessage3.class) {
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
