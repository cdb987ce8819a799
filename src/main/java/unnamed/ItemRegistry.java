/*
 * Message type with no instance fields. Its dispatch method returns message info built with a null
 * object array, the shared default, a builder or a lazily created parser, and its static block
 * builds a descriptor from the default instance.
 */
package unnamed;

public final class ItemRegistry extends GeneratedMessage implements MessageOrBuilder {
   public static final ItemRegistry defaultInstance;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;

   private ItemRegistry() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // With no state to check, initialization always reports 1.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new ItemRegistry();
         case 4:
            return new MessageBuilder((char[][][])null, (char[])null, (int[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ItemRegistry.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }

            return parser;
      }
   }

   static {
      registerDefaultInstance(ItemRegistry.class, defaultInstance = new ItemRegistry());
      // Uses the same number, 77440429, as ItemRecord3, but under ProtoSchema's default.
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 77440429, ExtensionType.MESSAGE);
   }
}
