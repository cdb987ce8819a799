/*
 * Holds a count and a title string that starts empty; Bundle2 holds one as token. Method a answers
 * op codes, returning 1 for op 1 and null for codes not listed.
 */
package unnamed;

public final class Token extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Token DEFAULT_INSTANCE = new Token();
   public int count;
   public String title = "";

   static {
      GeneratedMessage.G(Token.class, DEFAULT_INSTANCE);
   }

   private Token() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      // op 4 reaches case 3 and returns a new Token; op 6 reaches case 5 and returns the shared
      // DEFAULT_INSTANCE.
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Token();
         case 4:
            return new MessageBuilder((byte[][])null, (short[][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Token.class) {
                  parser = PARSER;
                  if (parser == null) {
                     // Created at most once: the unlocked check and the locked re-check both
                     // require PARSER to be null.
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
