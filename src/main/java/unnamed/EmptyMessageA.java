/*
 * Declares a message type with no fields whose single default instance is registered with
 * GeneratedMessage when the class initializes. dynamicMethod serves the base class's requests;
 * with no fields, the message info gets a null field table.
 */
package unnamed;

public final class EmptyMessageA extends GeneratedMessage implements MessageOrBuilder {
   public static final EmptyMessageA DEFAULT_INSTANCE = new EmptyMessageA();
   private static volatile MessageParser PARSER;

   private EmptyMessageA() {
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
            return new EmptyMessageA();
         case 4:
            return new MessageBuilder((char[][][])null, (int[][][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is made once under the class lock; the volatile field lets later calls
            // return it without locking.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(EmptyMessageA.class) {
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
      GeneratedMessage.registerDefaultInstance(EmptyMessageA.class, DEFAULT_INSTANCE);
   }
}
