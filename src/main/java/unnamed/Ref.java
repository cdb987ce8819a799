/*
 * Holds a count, a payload part and a title string that starts empty; Bundle2 holds one as ref.
 * Method a returns 1 for op 1 without tracking a flag, and null for codes it does not list.
 */
package unnamed;

public final class Ref extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Ref DEFAULT_INSTANCE = new Ref();
   public int count;
   public RefPayload payload;
   public String title = "";

   static {
      GeneratedMessage.G(Ref.class, DEFAULT_INSTANCE);
   }

   private Ref() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Ref();
         case 4:
            return new MessageBuilder((boolean[][])null, (char[][][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The first reader that sees null takes the class lock; the second check stops a
            // thread that waited from building another parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Ref.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }
}
