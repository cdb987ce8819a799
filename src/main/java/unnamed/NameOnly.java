/*
 * Wraps a single text string plus a private bit field behind the standard dynamicMethod hooks:
 * one-based selectors yield the info, a new instance or builder, the default instance, or a parser
 * built once and cached.
 */
package unnamed;

public final class NameOnly extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final NameOnly DEFAULT_INSTANCE = new NameOnly();
   private int bits;
   public String text;

   static {
      GeneratedMessage.registerDefaultInstance(NameOnly.class, DEFAULT_INSTANCE);
   }

   private NameOnly() {
      // Starts text as the empty string rather than null, so unset reads still yield a string.
      this.text = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new NameOnly();
      case 4:
         return new MessageBuilder((char[][])null, (boolean[])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(NameOnly.class) {
               // The second read under the lock keeps the first stored parser when two threads
               // race past the null check.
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
