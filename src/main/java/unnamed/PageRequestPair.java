/*
 * A message holding two page requests, first and second, both null until set; its one default
 * instance is registered and made into an extension descriptor when the class loads.
 */
package unnamed;

/** Two page requests, carried as an extension of a page request. */
public final class PageRequestPair extends GeneratedMessage implements MessageOrBuilder {
   public static final PageRequestPair defaultInstance;
   public static final PageRequestPair DEFAULT_INSTANCE;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;
   public PageRequest first;
   public PageRequest second;

   private PageRequestPair() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         // A request of 2 (case 1) returns null, like any number outside 1 to 7.
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new PageRequestPair();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (PageRequestPair.class) {
                  parser = PARSER;
                  if (parser == null) {
                     // The second read under the class lock keeps two threads from each storing a
                     // parser.
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }
            return parser;
      }
   }

   static {
      registerDefaultInstance(PageRequestPair.class, defaultInstance = DEFAULT_INSTANCE = new PageRequestPair());
      // Runs after the line above, which sets defaultInstance; the number 142410607 is passed as
      // it stands.
      descriptor = newExtension(PageRequest.defaultInstance, defaultInstance, defaultInstance, 142410607, ExtensionType.MESSAGE);
   }
}
