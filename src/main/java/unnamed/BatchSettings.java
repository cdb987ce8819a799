/*
 * Message type with one nested Header2 field and a private int bits field, dispatched by method
 * number. Its static block builds the default instance, then uses it to get a descriptor from
 * newExtension under ProtoSchema's default.
 */
package unnamed;

public final class BatchSettings extends GeneratedMessage implements MessageOrBuilder {
   public Header2 header;
   private int bits;
   private byte memoizedIsInitialized;
   public static final Descriptor descriptor;
   public static final BatchSettings defaultInstance;
   private static volatile MessageParser PARSER;

   private BatchSettings() {
      // Starts at 2, a value case 1 never writes, so callers of case 0 can tell that nothing has
      // been stored.
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
            return null;
         case 2:
            Object[] os = new Object[]{"", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new BatchSettings();
         case 4:
            return new MessageBuilder((char[][])null, (float[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Rechecking PARSER inside the lock keeps two racing threads from each installing a
               // parser.
               synchronized (BatchSettings.class) {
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
      registerDefaultInstance(BatchSettings.class, defaultInstance = new BatchSettings());
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 75224808, ExtensionType.MESSAGE);
   }
}
