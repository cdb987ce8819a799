/*
 * Defines a message type shaped like PingMessage: three Options fields, a private bit field and a
 * memoized byte starting at 2. Its default instance is registered at class load, and dynamicMethod
 * dispatches on the request number minus one.
 */
package unnamed;

public final class PongMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final PongMessage defaultInstance = new PongMessage();
   private int bitField0;
   private byte memoizedIsInitialized = 2;
   private Options options1;
   private Options options2;
   private Options options3;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(PongMessage.class, defaultInstance);
   }

   private PongMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new PongMessage();
         case 4:
            return new MessageBuilder((short[][][])null, (byte[][])null);
         case 5:
            return defaultInstance;
         case 6:
            // All PongMessage instances share one parser. Reading the volatile field into a local
            // and checking it again under the class lock stops two racing first calls from storing
            // different parsers.
            MessageParser p = parser;
            if (p == null) {
               synchronized(PongMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }
}
