/*
 * Holds two strings, an int and a CardRequestSpec, and answers GeneratedMessage through invoke,
 * which maps a request code to a result: an init flag, the schema info, a new instance, a builder,
 * the default instance or the one lazily made parser. The static block builds the default instance
 * first, registers it, then derives descriptor from it.
 */
package unnamed;

public final class AddressInfo extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public String name;
   public String label;
   public int count;
   public CardRequestSpec detail;
   public static final AddressInfo defaultInstance;
   public static final Descriptor descriptor;

   private AddressInfo() {
      this.name = "";
      this.label = "";
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      // The code is shifted down by one, so method 1 reaches case 0 and method 7 reaches case 6;
      // method 2 and unlisted codes fall to default and yield null.
      switch(method - 1) {
      case 0:
         initialized = true;
         return (byte)(initialized ? 1 : 0);
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new AddressInfo();
      case 4:
         return new MessageBuilder((char[][]) null, (float[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            synchronized(AddressInfo.class) {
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
      AddressInfo instance = new AddressInfo();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(AddressInfo.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 189963231, ExtensionType.MESSAGE);
   }
}
