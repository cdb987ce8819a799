/*
 * Holds a repeated items field of Item entries and answers GeneratedMessage's invoke codes with a
 * fixed init flag of 1, schema info naming Item.class, new instances, a builder, the default
 * instance or a shared parser. Every instance starts by sharing one empty list, and either ensure
 * method swaps in a list of its own when that list reports it is not mutable.
 */
package unnamed;

public final class ItemList5 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public ProtoList items;
   public static final ItemList5 defaultInstance;
   public static final Descriptor descriptor;
   /** The descriptor under the name that some callers read it by. */
   public static final Descriptor rpcDescriptor;

   private ItemList5() {
      // All new instances, the default one included, hold the same ProtobufArrayList.EMPTY_LIST
      // object here.
      this.items = ProtobufArrayList.EMPTY_LIST;
   }

   /** Makes items a list of this message's own that may be added to. */
   public final void ensureItemsMutable() {
      // A list that already reports isMutable is kept, so repeated calls leave an owned list in
      // place.
      if (!this.items.isMutable()) {
         this.items = GeneratedMessage.A(this.items);
      }
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      switch(method - 1) {
      case 0:
         initialized = true;
         return (byte)(initialized ? 1 : 0);
      case 2:
         Object[] objects = new Object[]{"", Item.class};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ItemList5();
      case 4:
         return new MessageBuilder((byte[]) null, (char[]) null, (byte[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            synchronized(ItemList5.class) {
               current = parser;
               if (parser == null) {
                  result = new InstanceParser(defaultInstance);
                  parser = result;
               } else {
                  result = current;
               }
            }
         }

         return result;
      default:
         return null;
      }
   }

   /**
    * Does the same check as ensureItemsMutable but through GeneratedMessage.mutableCopy, reading
    * items once into a local first.
    */
   public final void ensureMutable() {
      ProtoList current = this.items;
      if (!current.isMutable()) {
         this.items = GeneratedMessage.mutableCopy(current);
      }
   }

   static {
      ItemList5 instance = new ItemList5();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(ItemList5.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 83641679, ExtensionType.MESSAGE);
      rpcDescriptor = descriptor;
   }
}
