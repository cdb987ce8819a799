/*
 * Holds a count and a label, serves the runtime through dynamicMethod, and exposes a static
 * descriptor built at class load from ProtoRegistry's default instance and its own.
 */
package unnamed;

public final class Metadata extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Metadata DEFAULT_INSTANCE = new Metadata();
   /** The extension whose value is this message, as FieldResolver finds it by number. */
   public static final Descriptor descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 42239900, ExtensionType.MESSAGE);
   public int count;
   public String label;

   static {
      // Runs after both static fields above are set.
      GeneratedMessage.registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
   }

   private Metadata() {
      this.label = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Always 1: this message never fails its initialization check.
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Metadata();
      case 4:
         return new MessageBuilder((short[][][])null, (int[][])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(Metadata.class) {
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
