/*
 * Holds an id, an Attribute header and a name, and joins the runtime through dynamicMethod with a
 * memoized initialization byte that begins at 2. The static block registers the default instance
 * first, then builds an extension from Attribute's default instance and this class's.
 */
package unnamed;

public final class SessionHeader extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final SessionHeader DEFAULT_INSTANCE = new SessionHeader();
   public static final Descriptor extension;
   public int id;
   public Attribute header;
   private Attribute firstAttribute;
   private Attribute secondAttribute;
   private Attribute thirdAttribute;
   private Attribute fourthAttribute;
   private byte initialized;
   public String name;

   static {
      GeneratedMessage.registerDefaultInstance(SessionHeader.class, DEFAULT_INSTANCE);
      // Placed after the DEFAULT_INSTANCE initializer, so newExtension receives the built
      // instance, not null.
      extension = GeneratedMessage.newExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 41359510, ExtensionType.MESSAGE);
   }

   private SessionHeader() {
      this.name = "";
      this.initialized = 2;
      ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Hands back the memo unchanged: 2 before any recorded check, otherwise 0 or 1.
         return this.initialized;
      case 1:
      default:
         // remembers whether the last initialization check succeeded
         this.initialized = (byte)(arg == null ? 0 : 1);
         return null;
      case 2:
         // Unlike the other memoizing messages here, its info array passes no class or verifier.
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SessionHeader();
      case 4:
         return new MessageBuilder((byte[][])null, (float[][][])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(SessionHeader.class) {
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
