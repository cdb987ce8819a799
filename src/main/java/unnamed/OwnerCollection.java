/*
 * Message type wrapping one list of values, with OwnerSettings.class among the objects given to
 * newMessageInfo. Dispatch by method number serves the cached byte, message info, instances, the
 * builder and the parser. It registers a default instance but builds no descriptor.
 */
package unnamed;

public final class OwnerCollection extends GeneratedMessage implements MessageOrBuilder {
   public ProtoList values;
   private byte memoizedIsInitialized;
   public static final OwnerCollection defaultInstance;
   private static volatile MessageParser PARSER;

   private OwnerCollection() {
      this.memoizedIsInitialized = 2;
      // Starts with the shared EMPTY list constant, so a fresh instance has zero values without a
      // list of its own.
      this.values = ProtobufArrayList.EMPTY;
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
            Object[] os = new Object[]{"", OwnerSettings.class};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new OwnerCollection();
         case 4:
            return new MessageBuilder((char[])null, (int[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Locking on the class object means concurrent first calls create one
               // InstanceParser.
               synchronized (OwnerCollection.class) {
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
      registerDefaultInstance(OwnerCollection.class, defaultInstance = new OwnerCollection());
   }
}
