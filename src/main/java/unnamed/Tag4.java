/*
 * Holds a count and a label and is the holder type nested by Container; dynamicMethod answers the
 * runtime's one-based selectors, building its parser only on first request.
 */
package unnamed;

public final class Tag4 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Tag4 DEFAULT_INSTANCE = new Tag4();
   public int count;
   public String label;

   static {
      GeneratedMessage.registerDefaultInstance(Tag4.class, DEFAULT_INSTANCE);
   }

   private Tag4() {
      // label starts empty instead of null, while count keeps its Java default of zero.
      this.label = "";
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
         return new Tag4();
      case 4:
         return new MessageBuilder((int[])null, (byte[])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            // Locking on the class object serializes the first creation, so at most one parser is
            // stored.
            synchronized(Tag4.class) {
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
