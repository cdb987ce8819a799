/*
 * Defines a wrapper message type with a nested SettingsPayload, an entries list, a private bit
 * field and a memoized byte; its default instance is registered when the class loads.
 * dynamicMethod answers the generic requests. getSettings returns the settings, falling back to
 * SettingsPayload's default instance when none are set.
 */
package unnamed;

public final class WrapperMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final WrapperMessage defaultInstance = new WrapperMessage();
   public static final WrapperMessage DEFAULT_INSTANCE = defaultInstance;
   private int bitField0;
   public SettingsPayload settings;
   public ProtoList entries;
   private byte memoizedIsInitialized = 2;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(WrapperMessage.class, defaultInstance);
   }

   private WrapperMessage() {
      entries = ProtobufArrayList.b;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new WrapperMessage();
         case 4:
            return new MessageBuilder((float[][][])null, (short[][])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(WrapperMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            // Reached for request 2 and any request outside 1 to 7. A non-null arg stores 1 and a
            // null arg stores 0; request 1 then returns that value instead of 2.
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }

   public final SettingsPayload getSettings() {
      SettingsPayload value = this.settings;
      // When the settings field was never set, this returns SettingsPayload.DEFAULT_INSTANCE
      // rather than the null field.
      return value == null ? SettingsPayload.DEFAULT_INSTANCE : value;
   }
}
