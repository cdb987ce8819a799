/*
 * Holds a level, a message string, a code and a CardImages detail, and answers GeneratedMessage's
 * invoke codes with a fixed init flag of 1, schema info from a five-entry array ending in
 * EnumValueChecker.VALIDATOR_8, new instances, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class StatusReport extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public int level;
   public String message;
   public int code;
   public CardImages detail;
   public static final StatusReport defaultInstance;
   public static final Descriptor descriptor;

   private StatusReport() {
      // message starts empty; level and code start at 0 and detail at null.
      this.message = "";
      // loads the shared empty list; the value is unused
      ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      switch(method - 1) {
      // No flag is stored for this message, so case 0 always answers 1 and default does nothing
      // but return null.
      case 0:
         initialized = true;
         return (byte)(initialized ? 1 : 0);
      case 2:
         Object[] objects = new Object[]{"", "", "", "", EnumValueChecker.VALIDATOR_8};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new StatusReport();
      case 4:
         return new MessageBuilder((short[][]) null, (byte[][][]) null, (char[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            // The second check under the lock returns a parser another thread stored first.
            synchronized(StatusReport.class) {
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
      StatusReport instance = new StatusReport();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(StatusReport.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 72080230, ExtensionType.MESSAGE);
   }
}
