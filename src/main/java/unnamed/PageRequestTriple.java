/*
 * A message holding three page requests, first, second and third, each null until set; its one
 * default instance is registered and made into an extension descriptor when the class loads.
 */
package unnamed;

/** Three page requests, carried as an extension of a page request. */
public final class PageRequestTriple extends GeneratedMessage implements MessageOrBuilder {
   public static final PageRequestTriple defaultInstance;
   public static final PageRequestTriple DEFAULT_INSTANCE;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;
   public PageRequest first;
   public PageRequest second;
   public PageRequest third;

   /**
    * Sets no field, so all three requests start null.
    */
   private PageRequestTriple() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new PageRequestTriple();
         case 4:
            // A fresh builder on each call; the two null arrays are passed as they stand.
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (PageRequestTriple.class) {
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
      registerDefaultInstance(PageRequestTriple.class, defaultInstance = DEFAULT_INSTANCE = new PageRequestTriple());
      // Needs defaultInstance from the line above; the number 142410602 differs from the list's
      // and the pair's.
      descriptor = newExtension(PageRequest.defaultInstance, defaultInstance, defaultInstance, 142410602, ExtensionType.MESSAGE);
   }
}
