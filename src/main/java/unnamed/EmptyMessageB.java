/*
 * Declares a field-free message type and registers its default instance with GeneratedMessage when
 * the class initializes, so the base class can find it by class.
 */
package unnamed;

public final class EmptyMessageB extends GeneratedMessage implements MessageOrBuilder {
   public static final EmptyMessageB DEFAULT_INSTANCE = new EmptyMessageB();
   private static volatile MessageParser PARSER;

   private EmptyMessageB() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         // Case 0, reached when m is 1, always answers with the byte 1, the same constant every
         // message type here returns.
         case 0:
            return (byte)1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", null);
         case 3:
            return new EmptyMessageB();
         case 4:
            return new MessageBuilder((short[][][])null, (float[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(EmptyMessageB.class) {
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
      // Runs after the DEFAULT_INSTANCE initializer above, since static initializers run in source
      // order, so a built instance is registered rather than null.
      GeneratedMessage.registerDefaultInstance(EmptyMessageB.class, DEFAULT_INSTANCE);
   }
}
