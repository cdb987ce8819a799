/*
 * A message with no fields whose invoke answers GeneratedMessage with a constant init flag of 1,
 * schema info built with a null object array, fresh instances, a builder, the default instance or
 * a shared parser.
 */
package unnamed;

public final class EmptyMarker extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public static final EmptyMarker defaultInstance;
   public static final Descriptor descriptor;
   /** The descriptor under the name that some callers read it by. */
   public static final Descriptor rpcDescriptor;

   private EmptyMarker() {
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
         // With no fields there is nothing to list, so null is passed where the other messages
         // pass their object array.
         return newMessageInfo(defaultInstance, "", null);
      case 3:
         return new EmptyMarker();
      case 4:
         return new MessageBuilder((float[]) null, (int[][][]) null, (short[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         // parser is created at most once; later calls return it without locking.
         if ((result = parser) == null) {
            synchronized(EmptyMarker.class) {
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
      EmptyMarker instance = new EmptyMarker();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(EmptyMarker.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 83641679, ExtensionType.MESSAGE);
      // Both names refer to one Descriptor object, so comparing them with == holds.
      rpcDescriptor = descriptor;
   }
}
