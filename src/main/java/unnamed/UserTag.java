/*
 * Holds bits, continuation and query fields plus a name, a label and a count, and answers
 * GeneratedMessage's invoke codes with a fixed init flag of 1, schema info from a three-entry
 * array, new instances, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class UserTag extends GeneratedMessage implements MessageOrBuilder {
    /**
     * bits, continuation and query are set by their declarations, which run before the constructor
     * body; continuation and query start empty and bits at 0.
     */
    public int bits;
    public String continuation = "";
    public String query = "";
   private static volatile MessageParser parser;
   public String name;
   public String label;
   public int count;
   public static final UserTag defaultInstance;
   public static final Descriptor descriptor;

   private UserTag() {
      this.name = "";
      this.label = "";
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      switch(method - 1) {
      case 0:
         initialized = true;
         return (byte)(initialized ? 1 : 0);
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new UserTag();
      case 4:
         // The two null casts select a two-argument MessageBuilder constructor.
         return new MessageBuilder((boolean[][][]) null, (char[][][]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         // A parser that is already set is returned without locking.
         if ((result = parser) == null) {
            synchronized(UserTag.class) {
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
         return null;
      }
   }

   static {
      UserTag instance = new UserTag();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(UserTag.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 81625963, ExtensionType.MESSAGE);
   }
}
