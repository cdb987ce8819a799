/*
 * Message type with counts, a flag, two strings and nested messages, reached through one dispatch
 * method keyed by a method number. The static block creates the shared default instance that
 * dispatch cases 2, 5 and 6 return or build from.
 */
package unnamed;

public final class BatchRequest extends GeneratedMessage implements MessageOrBuilder {
   public int count;
   public boolean flag;
   public String name;
   public String label;
   public ItemList2 token;
   private ActivityContext nested;
   public int bits;
   private byte memoizedIsInitialized;
   public static final Descriptor descriptor;
   public static final BatchRequest defaultInstance;
   private static volatile MessageParser PARSER;

   private BatchRequest() {
      // 2 is neither value that case 1 writes, so it marks that no initialization result is cached
      // yet.
      this.memoizedIsInitialized = 2;
      this.name = "";
      this.label = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         // Any number outside 1 to 7, such as 0 (switch value -1), lands here too and overwrites
         // the cached byte.
         default:
            this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
            return null;
         case 2:
            Object[] os = new Object[]{"", "", "", "", "", "", "", EnumValueChecker.checker};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new BatchRequest();
         case 4:
            return new MessageBuilder((byte[])null, (int[][][])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (BatchRequest.class) {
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
      // defaultInstance must be assigned inside this call, because the next line reads it; reading
      // a blank final before assignment would not compile.
      registerDefaultInstance(BatchRequest.class, defaultInstance = new BatchRequest());
      descriptor = newExtension(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 75224808, ExtensionType.MESSAGE);
   }
}
