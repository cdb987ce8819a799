/*
 * Declares a message type that nests a NameValueMessage alongside an int, with a default instance
 * registered with GeneratedMessage when the class initializes. ListHolderMessage names this class
 * in its field table, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class NestedNameMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final NestedNameMessage DEFAULT_INSTANCE = new NestedNameMessage();
   private static volatile MessageParser PARSER;
   public NameValueMessage nested;
   public int number;

   /**
    * The constructor sets nothing, so nested starts null and number starts at 0.
    */
   private NestedNameMessage() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new NestedNameMessage();
         case 4:
            return new MessageBuilder((float[][][])null, (float[])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(NestedNameMessage.class) {
                  parser = PARSER;
                  // Rechecks PARSER after taking the lock because another thread may have created
                  // it while this one waited.
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(NestedNameMessage.class, DEFAULT_INSTANCE);
   }
}
