package unnamed;

/** The header of a page: its title. */
public final class PageHeader extends GeneratedMessage implements MessageOrBuilder {
   public static final PageHeader defaultInstance;
   public static final PageHeader DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public String title;

   private PageHeader() {
      title = "";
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
            return new PageHeader();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (PageHeader.class) {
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
      registerDefaultInstance(PageHeader.class, defaultInstance = DEFAULT_INSTANCE = new PageHeader());
   }
}
