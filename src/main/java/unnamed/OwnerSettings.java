/*
 * Message type with one nested Config3 field, a private int bits field and a cached initialization
 * byte, dispatched by method number. It registers its default instance but creates no descriptor.
 */
package unnamed;

public final class OwnerSettings extends GeneratedMessage implements MessageOrBuilder {
   public Config3 config;
   private int bits;
   private byte memoizedIsInitialized;
   public static final OwnerSettings defaultInstance;
   private static volatile MessageParser PARSER;

   private OwnerSettings() {
      // 2 is the unset marker; case 1 replaces it with 0 when its argument is null, otherwise with
      // 1.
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
            return new OwnerSettings();
         case 4:
            return new MessageBuilder((boolean[][][])null, (boolean[][][])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (OwnerSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }

            // Every call after the first returns the same parser without taking the lock.
            return parser;
      }
   }

   static {
      registerDefaultInstance(OwnerSettings.class, defaultInstance = new OwnerSettings());
   }
}
