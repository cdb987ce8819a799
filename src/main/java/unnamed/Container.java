/*
 * Wraps a flags integer and a nested Tag4 holder; dynamicMethod maps each one-based selector to a
 * runtime request, and selector 2 or any unknown selector returns null without effect.
 */
package unnamed;

public final class Container extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Container DEFAULT_INSTANCE = new Container();
   public int flags;
   public Tag4 holder;

   static {
      GeneratedMessage.registerDefaultInstance(Container.class, DEFAULT_INSTANCE);
   }

   private Container() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Constant 1, so the initialization check never reports failure.
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Container();
      case 4:
         return new MessageBuilder((float[][])null, (short[][])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         // The unsynchronized read lets later calls return the cached parser without taking the
         // class lock; the volatile field makes the stored parser visible to other threads.
         if (parser == null) {
            synchronized(Container.class) {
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
