/*
 * Holds a flags integer and a nested Rect2, and serves the message runtime through dynamicMethod,
 * where a one-based selector chooses among reporting initialization, building the message info,
 * creating a fresh instance or builder, returning the shared default and handing out one lazily
 * built parser.
 */
package unnamed;

public final class ChildBox extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final ChildBox DEFAULT_INSTANCE = new ChildBox();
   public int flags;
   public Rect2 rect;

   static {
      GeneratedMessage.registerDefaultInstance(ChildBox.class, DEFAULT_INSTANCE);
   }

   private ChildBox() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Always reports initialized, since this message keeps no memo of the check.
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ChildBox();
      case 4:
         return new MessageBuilder((boolean[][])null, (byte[][])null, (short[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(ChildBox.class) {
               // Re-reading under the lock stops two threads that both saw null from each storing
               // a parser.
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
