/*
 * Message holding a repeated tags list and a single Item4, whose schema names Item4 as a
 * referenced type; dispatchMethod serves creation, builder, schema and parser requests.
 */
package unnamed;

public final class ItemList7 extends GeneratedMessage implements MessageOrBuilder {
  private ItemList7() {
    // tags begins as the shared empty list, so reading it on a new instance never yields null.
    this.tags = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    // Case 1 has no branch, so code 2 returns null like any unknown code.
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 3: {
        return new ItemList7();
      }
      case 2: {
        final Object[] array = {
            "",
            "",
            Item4.class,
        };
        return newMessageInfo(defaultInstance, "", array);
      }
      case 5: {
        return defaultInstance;
      }
      case 4: {
        return new MessageBuilder((short[][][]) null, (byte[]) null, (char[]) null);
      }
      case 6: {
        MessageParser<ItemList7> parser = ItemList7.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (ItemList7.class) {
          final MessageParser<ItemList7> parser2 = ItemList7.parser;
          if (parser2 != null) {
            return parser2;
          }
          // The new parser is built around the default instance and stored before returning, so
          // later calls find it on the fast path.
          final MessageParser<ItemList7> parser3 = new InstanceParser<ItemList7>(ItemList7.defaultInstance);
          ItemList7.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<ItemList7> parser;
  public static final ItemList7 defaultInstance;
  public ProtoList tags;
  public Item4 item;

  static {
    GeneratedMessage.registerDefaultInstance(ItemList7.class, defaultInstance = new ItemList7());
  }
}
