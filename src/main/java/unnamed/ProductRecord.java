/*
 * Holds a name, an id, a CardRequestSpec owner, a kind and a version, and answers
 * GeneratedMessage's invoke codes with a fixed init flag of 1, schema info from a seven-entry
 * array that includes FieldType2.type and EnumValueChecker.VALIDATOR_7, new instances, a builder,
 * the default instance or a shared parser.
 */
package unnamed;

public final class ProductRecord extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public String name;
   public int id;
   public CardRequestSpec owner;
   public int kind;
   public int version;
   public static final ProductRecord defaultInstance;
   public static final Descriptor descriptor;

   private ProductRecord() {
      this.name = "";
      // version is the only int that starts at 1; id and kind keep 0, and owner stays null.
      this.version = 1;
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
         Object[] objects = new Object[]{"", "", "", FieldType2.type, "", EnumValueChecker.VALIDATOR_7, ""};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProductRecord();
      case 4:
         return new MessageBuilder((boolean[][][]) null, (byte[][]) null, (short[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            // Locking on the class object makes concurrent first calls build InstanceParser only
            // once.
            synchronized(ProductRecord.class) {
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
      // Builds the default instance before the descriptor needs it.
      ProductRecord instance = new ProductRecord();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(ProductRecord.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 191815116, ExtensionType.MESSAGE);
   }
}
