/*
 * A message type with an int kind and a PageRequest page, both public. When the class loads it
 * makes and registers one default instance, then binds that instance as a message extension of
 * PageRequest under the number shown, keeping the result in descriptor. dynamicMethod answers the
 * runtime's numbered requests with the default instance, new instances, a builder or a shared
 * parser.
 */
package unnamed;

/** A page request with its kind, carried as an extension of a page request. */
public final class KindedPageHolder extends GeneratedMessage implements MessageOrBuilder {
   public static final KindedPageHolder defaultInstance;
   public static final KindedPageHolder DEFAULT_INSTANCE;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;
   public int kind;
   public PageRequest page;

   private KindedPageHolder() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      // Method numbers are shifted down by one. Method 1 answers 1 with no memo, and method 2 and
      // unknown numbers return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new KindedPageHolder();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            // This is double-checked locking on the volatile field, so concurrent first calls
            // share one parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (KindedPageHolder.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }
            return parser;
      }
   }

   static {
      // Both default fields name one object, which must be registered before newExtension below
      // receives it twice.
      registerDefaultInstance(KindedPageHolder.class, defaultInstance = DEFAULT_INSTANCE = new KindedPageHolder());
      descriptor = newExtension(PageRequest.defaultInstance, defaultInstance, defaultInstance, 142410606, ExtensionType.MESSAGE);
   }
}
