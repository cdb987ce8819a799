package unnamed;

/** A page request under a header, carried as an extension of a page request. */
public final class HeaderedPageHolder extends GeneratedMessage implements MessageOrBuilder {
   public static final HeaderedPageHolder defaultInstance;
   public static final HeaderedPageHolder DEFAULT_INSTANCE;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;
   public int bitField;
   public LabelMessage header;
   public PageRequest page;

   private HeaderedPageHolder() {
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
            return new HeaderedPageHolder();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (HeaderedPageHolder.class) {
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
      registerDefaultInstance(HeaderedPageHolder.class, defaultInstance = DEFAULT_INSTANCE = new HeaderedPageHolder());
      descriptor = newExtension(PageRequest.defaultInstance, defaultInstance, defaultInstance, 142410604, ExtensionType.MESSAGE);
   }
}
