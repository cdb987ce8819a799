/*
 * A message holding a list of items whose one default instance is registered and made into an
 * extension descriptor when the class loads; dynamicMethod answers the message base class by
 * number.
 */
package unnamed;

/** A list of page requests, carried as an extension of a page request. */
public final class PageRequestList extends GeneratedMessage implements MessageOrBuilder {
   public static final PageRequestList defaultInstance;
   public static final PageRequestList DEFAULT_INSTANCE;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;
   public ProtoList items;

   private PageRequestList() {
      // Each new instance starts with the shared EMPTY list rather than a fresh list of its own.
      items = ProtobufArrayList.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         // A request of 2 (case 1) gets null, as does any number outside 1 to 7.
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new PageRequestList();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (PageRequestList.class) {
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
      // The chained assignment makes both static fields one object before it is registered and
      // before the descriptor line below uses it.
      registerDefaultInstance(PageRequestList.class, defaultInstance = DEFAULT_INSTANCE = new PageRequestList());
      descriptor = newExtension(PageRequest.defaultInstance, defaultInstance, defaultInstance, 142410601, ExtensionType.MESSAGE);
   }
}
