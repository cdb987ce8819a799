/*
 * Four integers x, y, w and h in a message that ChildBox nests; dynamicMethod maps one-based
 * selectors to the runtime's requests, returning null for selector 2 and any unknown selector.
 */
package unnamed;

public final class Rect2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Rect2 DEFAULT_INSTANCE = new Rect2();
   public int x;
   public int y;
   public int w;
   public int h;

   static {
      GeneratedMessage.registerDefaultInstance(Rect2.class, DEFAULT_INSTANCE);
   }

   /**
    * Fields keep Java defaults, so a new or default Rect2 has all four at zero.
    */
   private Rect2() {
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
         Object[] objects = new Object[]{"", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Rect2();
      case 4:
         return new MessageBuilder((int[])null, (char[])null, (int[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         // Fast path: once cached, the parser is returned without locking.
         if (parser == null) {
            synchronized(Rect2.class) {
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
