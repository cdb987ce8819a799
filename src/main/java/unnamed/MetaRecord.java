/*
 * Holds creators and owner lists, title and name strings, a revision and an initState flag, and
 * answers GeneratedMessage's invoke codes with the stored flag, schema info naming
 * SquareAudioState.class, new instances, a builder, the default instance or a shared parser.
 * Unlisted codes overwrite the flag from whether arg is null.
 */
package unnamed;

public final class MetaRecord extends GeneratedMessage implements MessageOrBuilder {
    /**
     * creators and title are set by their declarations, which run before the constructor body;
     * creators uses ProtobufArrayList.EMPTY, while owner uses EMPTY_LIST.
     */
    public ProtoList creators = ProtobufArrayList.EMPTY;
    public String title = "";
   private static volatile MessageParser parser;
   private int revision;
   private byte initState;
   public String name;
   public ProtoList owner;
   public static final MetaRecord defaultInstance;
   public static final Descriptor descriptor;

   private MetaRecord() {
      // case 0 returns 2 until the default branch stores 0 for a null arg or 1 for any other.
      this.initState = 2;
      // loads the shared empty list; the value is unused
      ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
      this.name = "";
      // owner starts as the shared empty list, the same object in every new instance.
      this.owner = ProtobufArrayList.EMPTY_LIST;
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      switch(method - 1) {
      case 0:
         return this.initState;
      case 2:
         Object[] objects = new Object[]{"", "", "", SquareAudioState.class};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new MetaRecord();
      case 4:
         return new MessageBuilder((float[]) null, (boolean[]) null, (byte[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            synchronized(MetaRecord.class) {
               current = parser;
               if (parser == null) {
                  result = new InstanceParser(defaultInstance);
                  parser = result;
               } else {
                  result = current;
               }
            }
         }

         return result;
      default:
         if (arg == null) {
            initialized = false;
         } else {
            initialized = true;
         }

         this.initState = (byte)(initialized ? 1 : 0);
         return null;
      }
   }

   static {
      MetaRecord instance = new MetaRecord();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(MetaRecord.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 81625963, ExtensionType.MESSAGE);
   }
}
