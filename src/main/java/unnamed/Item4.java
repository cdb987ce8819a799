/*
 * Message with an int mode, an untyped payload object and an int of field bits, wired to the
 * runtime through dispatchMethod and a registered default instance.
 */
package unnamed;

public final class Item4 extends GeneratedMessage implements MessageOrBuilder {
  private Item4() {
    // mode is set to zero explicitly, matching the value an int field would hold anyway.
    this.mode = 0;
  }

  @Override
  protected final Object dispatchMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        byte b = 1;
        return b;
      case 3:
        return new Item4();
      case 2:
        // Three strings form the schema array; no sub-message class is referenced here.
        Object[] objArr = {"", "", ""};
        return newMessageInfo(defaultInstance, "", objArr);
      case 5:
        return defaultInstance;
      case 4:
        return new MessageBuilder((boolean[][]) null, (char[][][]) null, (char[]) null);
      case 6:
        MessageParser<Item4> messageParser = parser;
        if (messageParser == null) {
          synchronized (Item4.class) {
            messageParser = parser;
            if (messageParser == null) {
              messageParser = new InstanceParser<>(defaultInstance);
              parser = messageParser;
            }
          }
        }
        return messageParser;
      default:
        return null;
    }
  }

  private static volatile MessageParser<Item4> parser;
  public static final Item4 defaultInstance;
  public int mode;
  public Object payload;
  public int fieldBits;

  static {
    // The default instance is stored before being registered, so the registered object and
    // defaultInstance are the same one.
    Item4 item4 = new Item4();
    defaultInstance = item4;
    GeneratedMessage.registerDefaultInstance(Item4.class, item4);
  }
}
