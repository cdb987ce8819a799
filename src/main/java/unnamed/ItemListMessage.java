/*
 * Describes a message holding one ProtoList of items, shared through a static defaultInstance
 * registered through G. A static extension Descriptor is then built from
 * ProtoFile.DEFAULT_INSTANCE and that instance. The a method answers i == 1 with 1, hands D a
 * one-entry array for i == 3, and creates instances, builders or the shared parser. Other i values
 * return null.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessage implements MessageOrBuilder {
  private ItemListMessage() {
    // Each new instance, defaultInstance included, takes whatever ProtobufArrayList.b holds at
    // construction time.
    this.items = ProtobufArrayList.b;
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new ItemListMessage();
      case 4:
        return new MessageBuilder((byte[]) null, (float[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = ItemListMessage.class;
          synchronized (cls) {
            // Checked again under the class lock so only the first thread creates the
            // InstanceParser.
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final ItemListMessage defaultInstance = new ItemListMessage();
  public ProtoList items;
  static {
    GeneratedMessage.G(ItemListMessage.class, defaultInstance);
  }
  public static final Descriptor extension = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, ItemListMessage.defaultInstance, ItemListMessage.defaultInstance, 106505175, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
