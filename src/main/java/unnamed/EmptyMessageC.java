/*
 * Declares another field-free message type; all its behaviour comes from dynamicMethod answering
 * the base class's requests and from the default instance registered once when the class
 * initializes.
 */
package unnamed;

public final class EmptyMessageC extends GeneratedMessage implements MessageOrBuilder {
   public static final EmptyMessageC DEFAULT_INSTANCE = new EmptyMessageC();
   private static volatile MessageParser PARSER;

   private EmptyMessageC() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", null);
         case 3:
            // A fresh empty instance, distinct from DEFAULT_INSTANCE, is created on each request.
            return new EmptyMessageC();
         case 4:
            return new MessageBuilder((byte[][][])null, (boolean[])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            // Double-checked locking: the second read under the lock keeps two racing threads from
            // each installing their own parser.
            if (parser == null) {
               synchronized(EmptyMessageC.class) {
                  parser = PARSER;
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
      GeneratedMessage.registerDefaultInstance(EmptyMessageC.class, DEFAULT_INSTANCE);
   }
}
