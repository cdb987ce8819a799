/*
 * Declares a field-free message type with one shared default instance, registered with
 * GeneratedMessage when the class initializes and returned by case 5 of dynamicMethod.
 */
package unnamed;

public final class EmptyMessageD extends GeneratedMessage implements MessageOrBuilder {
   public static final EmptyMessageD DEFAULT_INSTANCE = new EmptyMessageD();
   private static volatile MessageParser PARSER;

   private EmptyMessageD() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      // Requests are numbered from 1, so m = 7 lands on case 6 and returns the parser, while m = 2
      // matches no case and yields null.
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            // The field table is null because the message declares no fields.
            return newMessageInfo(DEFAULT_INSTANCE, "", null);
         case 3:
            return new EmptyMessageD();
         case 4:
            return new MessageBuilder((boolean[][][])null, (short[][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(EmptyMessageD.class) {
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
      GeneratedMessage.registerDefaultInstance(EmptyMessageD.class, DEFAULT_INSTANCE);
   }
}
