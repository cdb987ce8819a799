/*
 * Defines a status message type with a code, a total, a message string, an ItemList2 and a bit
 * field. Its default instance is registered when the class loads. dynamicMethod dispatches on the
 * request number minus one, returning a memoized byte for request 1 and rewriting that byte for
 * requests no case handles.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final StatusMessage defaultInstance = new StatusMessage();
   public static final StatusMessage DEFAULT_INSTANCE = defaultInstance;
   public int bitField;
   public int code;
   public ItemList2 items;
   public int total;
   private byte memoizedIsInitialized = 2;
   public String message = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
   }

   private StatusMessage() {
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
            return new StatusMessage();
         case 4:
            return new MessageBuilder((boolean[])null, (short[])null, (int[])null);
         case 5:
            return defaultInstance;
         case 6:
            // On first use the parser is built from the default instance under the class lock.
            // Later calls return the cached volatile value without taking the lock.
            MessageParser p = parser;
            if (p == null) {
               synchronized(StatusMessage.class) {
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
