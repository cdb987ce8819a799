/*
 * Holds a name, a label, an int count and a CardRequestSpec, and answers GeneratedMessage's invoke
 * codes with an init flag, schema info, instances, a builder, the default instance or a shared
 * parser. The static block makes and registers the default instance, then builds descriptor from
 * it.
 */
package unnamed;

public final class ContactInfo2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public String name;
   public String label;
   public int count;
   /** As a profile stream request: the cards that it asks for. */
   public CardRequestSpec detail;
   public static final ContactInfo2 defaultInstance;
   public static final Descriptor descriptor;

   /**
    * Both strings start empty rather than null; count and detail keep their Java defaults of 0 and
    * null.
    */
   private ContactInfo2() {
      this.name = "";
      this.label = "";
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      switch(method - 1) {
      // No field needs checking here, so the flag is always 1 and nothing is stored; default
      // likewise returns null without side effects.
      case 0:
         initialized = true;
         return (byte)(initialized ? 1 : 0);
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ContactInfo2();
      case 4:
         // The null arguments are cast so that Java picks one specific MessageBuilder constructor
         // overload; the arrays themselves are null.
         return new MessageBuilder((char[]) null, (float[][]) null, (short[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            synchronized(ContactInfo2.class) {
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
      ContactInfo2 instance = new ContactInfo2();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(ContactInfo2.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 74333095, ExtensionType.MESSAGE);
   }
}
