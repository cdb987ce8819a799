/*
 * Same shape as NameOnly: one text string and a private bit field behind the standard
 * dynamicMethod dispatch, whose selector 7 returns a cached parser.
 */
package unnamed;

public final class TextHolder extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final TextHolder DEFAULT_INSTANCE = new TextHolder();
   private int bits;
   public String text;

   static {
      GeneratedMessage.registerDefaultInstance(TextHolder.class, DEFAULT_INSTANCE);
   }

   private TextHolder() {
      // text begins as the empty string, so the default instance never holds null there.
      this.text = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Constant 1, so the check always passes and selector 2 has nothing to record.
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new TextHolder();
      case 4:
         return new MessageBuilder((char[][][])null, (boolean[][])null, (short[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(TextHolder.class) {
               // Re-read inside the lock: a thread that lost the race returns the parser the
               // winner stored.
               parser = parserCache;
               if (parser == null) {
                  parser = new InstanceParser(DEFAULT_INSTANCE);
                  parserCache = parser;
               }
            }
         }

         return parser;
      }
   }
}
