/*
 * Carries an Attribute header, title, url, author, summary and other strings, a payload list, an
 * id and a count, wired to the runtime through dynamicMethod. The initialization memo starts at 2
 * and becomes 0 or 1 once selector 2 runs. The static block registers the default instance, then
 * builds the extension.
 */
package unnamed;

public final class PageRequest4 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final PageRequest4 DEFAULT_INSTANCE = new PageRequest4();
   public static final Descriptor extension;
   public Attribute header;
   public String title;
   public String url;
   public String author;
   public String summary;
   public ProtoList payload;
   public String mimeType;
   public int id;
   public int count;
   public String token;
   public String label;
   private Attribute firstAttribute;
   private Attribute secondAttribute;
   private Attribute thirdAttribute;
   private Attribute fourthAttribute;
   private byte initialized;

   static {
      GeneratedMessage.registerDefaultInstance(PageRequest4.class, DEFAULT_INSTANCE);
      // Depends on DEFAULT_INSTANCE being assigned already; its initializer appears earlier in the
      // class, so static initialization order guarantees it.
      extension = GeneratedMessage.newExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 42861421, ExtensionType.MESSAGE);
   }

   private PageRequest4() {
      this.title = "";
      this.url = "";
      this.author = "";
      this.summary = "";
      this.initialized = 2;
      this.payload = ProtobufArrayList.EMPTY;
      this.mimeType = "";
      this.token = "";
      this.label = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Selector 1 returns the memo byte as is.
         return this.initialized;
      case 1:
      default:
         // remembers whether the last initialization check succeeded
         this.initialized = (byte)(arg == null ? 0 : 1);
         return null;
      case 2:
         // The same info array as LayoutOptions2 and PageUpdate, with FieldNames2.filter7 as the
         // last entry.
         Object[] objects = new Object[]{"", "", "", "", "", "", "", Attribute.class, "", "", "", "", "", "", "", "", FieldNames2.filter7};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new PageRequest4();
      case 4:
         return new MessageBuilder((short[])null, (byte[][][])null, (char[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(PageRequest4.class) {
               // Re-reading inside the lock means a thread that lost the race returns the parser
               // the winner stored.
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
