/*
 * ItemList2 holds two repeated lists, an enabled flag and five strings; both lists start as the
 * shared empty list, and the ensure methods swap a shared or read-only list for a writable copy
 * before callers change it.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class ItemList2 extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
  private static volatile MessageParser PARSER;
  public ProtoList items = ProtobufArrayList.EMPTY;
  public ProtoList entries = ProtobufArrayList.EMPTY;
  public boolean enabled;
  public String key = "";
  public String value = "";
  public String hint = "";
  public String extra = "";
  public String extra2 = "";

  static {
    registerDefaultInstance(ItemList2.class, DEFAULT_INSTANCE);
  }

  private ItemList2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ItemList2();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemList2.class) {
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

  /** Makes the entries list writable, copying it when it is shared or frozen. */
  public final void ensureItemsMutable() {
    // Only an unmodifiable list is replaced, so a list that is already writable is kept and
    // earlier additions survive repeated calls.
    if (!items.isModifiable()) {
      items = GeneratedMessage.mutableCopy(items);
    }
  }

  /**
   * Does for entries what ensureItemsMutable does for items: a fresh message's entries is the
   * shared ProtobufArrayList.EMPTY, so it is copied on the first write instead of being changed in
   * place.
   */
  public final void ensureEntriesIsMutable() {
    if (!entries.isModifiable()) {
      entries = GeneratedMessage.mutableCopy(entries);
    }
  }
}
