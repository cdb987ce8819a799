/*
 * Defines a message type with three Options fields and a private bit field; its default instance
 * is registered on class load. dynamicMethod returns a per-instance memoized byte for request 1
 * and stores into it for requests no case handles. The other cases build message info, instances
 * or a builder, or return the default or a shared parser.
 */
package unnamed;

public final class PingMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final PingMessage defaultInstance = new PingMessage();
   private int bitField0;
   private byte memoizedIsInitialized = 2;
   private Options options1;
   private Options options2;
   private Options options3;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(PingMessage.class, defaultInstance);
   }

   private PingMessage() {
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
            return new PingMessage();
         case 4:
            return new MessageBuilder((boolean[][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(PingMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            // Request 2 and any request outside 1 to 7 reach this branch. For instance,
            // dynamicMethod(2, null) sets the byte to 0, and a later request 1 then returns 0
            // instead of the initial 2.
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }
}
