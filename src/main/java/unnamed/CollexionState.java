/*
 * Carries a collection's identity strings, an attribute list, owner, theme, follow state, header
 * and many further fields, and plugs into the message runtime through dynamicMethod. Unlike the
 * plain messages here, it memoizes the initialization check in a byte that starts at 2, a value
 * the setter in selector 2 never produces, and selector 1 hands that byte back. Its static block
 * registers the default instance and then builds an extension from Attribute's default instance
 * and this class's own.
 */
package unnamed;

public final class CollexionState extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    public String id = "";
    public String alternateId = "";
    public String name = "";
    public String tagline = "";
    public ProtoList attributes = ProtobufArrayList.EMPTY;
    public Attribute owner;
    public ThemeInfo theme;
    public int followState;
    public Header header;
   private static volatile MessageParser parserCache;
   public static final CollexionState DEFAULT_INSTANCE = new CollexionState();
   public static final Descriptor extension;
   public Attribute meta;
   public String source;
   public String target;
   public Container content;
   public ProtoList encoding;
   public int offset;
   public int limit;
   public String mode;
   public String tag;
   public int total;
   public String note;
   public ChildBox cursor;
   /** The collection's share link and its subtitle, as a shared collection's embed carries them. */
   public String url = "";
   public TextContainer subtitle;
   private Attribute firstAttribute;
   private Attribute secondAttribute;
   private Attribute thirdAttribute;
   private Attribute fourthAttribute;
   private byte initialized;

   static {
      GeneratedMessage.registerDefaultInstance(CollexionState.class, DEFAULT_INSTANCE);
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order,
      // so the extension receives the built instance rather than null.
      extension = GeneratedMessage.newExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 51977022, ExtensionType.MESSAGE);
   }

   private CollexionState() {
      this.source = "";
      this.target = "";
      this.initialized = 2;
      this.encoding = ProtobufArrayList.EMPTY;
      this.mode = "";
      this.tag = "";
      this.note = "";
      IntArrayList emptyProto = IntArrayList.INSTANCE;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Returns the memo: 2 until selector 2 first runs, afterwards 0 or 1 depending on whether
         // its argument was null.
         return this.initialized;
      case 1:
      default:
         // remembers whether the last initialization check succeeded
         this.initialized = (byte)(arg == null ? 0 : 1);
         return null;
      case 2:
         // Alongside the strings, the array passes Attribute.class and the FieldNames2.filter0
         // verifier, tying this message's info to those two types.
         Object[] objects = new Object[]{"", "", "", "", "", Attribute.class, "", "", "", "", "", "", "", "", "", FieldNames2.filter0, "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new CollexionState();
      case 4:
         return new MessageBuilder((byte[][])null, (boolean[][][])null, (char[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(CollexionState.class) {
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
