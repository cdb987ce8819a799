/*
 * Message type holding an OwnerCollection, a name, an ItemSpec and a ReportMessage2, plus an int
 * bits field and a cached initialization byte. One dispatch method answers each runtime request by
 * method number, and the static block builds the default instance, then a descriptor from it.
 */
package unnamed;

public final class ItemRequest extends GeneratedMessage implements MessageOrBuilder {
   public OwnerCollection owner;
   public String name;
   public ItemSpec spec;
   public ReportMessage2 report;
   public int bits;
   private byte memoizedIsInitialized;
   public static final Descriptor descriptor;
   public static final ItemRequest defaultInstance;
   private static volatile MessageParser PARSER;

   private ItemRequest() {
      // 2 marks the cached byte as unset; case 1 only ever stores 0 or 1.
      this.memoizedIsInitialized = 2;
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            // A null argument records 0 and anything else records 1; out-of-range method numbers
            // reach this store too.
            this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
            return null;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new ItemRequest();
         case 4:
            return new MessageBuilder((boolean[][][])null, (float[][][])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ItemRequest.class) {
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
      registerDefaultInstance(ItemRequest.class, defaultInstance = new ItemRequest());
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 93563427, ExtensionType.MESSAGE);
   }
}
