/*
 * Declares a message type holding a boolean and an int, with a default instance registered with
 * GeneratedMessage when the class initializes. dynamicMethod supplies the base class with
 * instances, a builder, the default instance, message info and a lazily built parser.
 */
package unnamed;

public final class FlagMessage2 extends GeneratedMessage implements MessageOrBuilder {
   public static final FlagMessage2 DEFAULT_INSTANCE = new FlagMessage2();
   private static volatile MessageParser PARSER;
   private int memoized;
   public boolean active;
   public int count;

   private FlagMessage2() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            // The field table passes SquareFieldMask.FLAG_VERIFIER as its third element, alongside
            // the string entries, to newMessageInfo.
            Object[] objects = new Object[]{"", "", SquareFieldMask.FLAG_VERIFIER, ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new FlagMessage2();
         case 4:
            return new MessageBuilder((short[])null, (boolean[][])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Reads the volatile PARSER once into a local so the common path costs a single
            // volatile read.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(FlagMessage2.class) {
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
      GeneratedMessage.registerDefaultInstance(FlagMessage2.class, DEFAULT_INSTANCE);
   }
}
