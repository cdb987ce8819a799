/*
 * Holds a text string, an int count and a CardRequestSpec payload, and answers GeneratedMessage's
 * invoke codes with a fixed init flag of 1, schema info from a three-entry array, new instances, a
 * builder, the default instance or a shared parser.
 */
package unnamed;

public final class HeartbeatMessage extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public String text;
   public int count;
   public CardRequestSpec payload;
   public static final HeartbeatMessage defaultInstance;
   public static final Descriptor descriptor;

   private HeartbeatMessage() {
      // text starts empty, count at 0 and payload null, which is also the state defaultInstance is
      // built in.
      this.text = "";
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
         return new HeartbeatMessage();
      case 4:
         return new MessageBuilder((boolean[]) null, (short[][]) null, (char[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         // Once parser is set this returns without taking the lock; the lock only guards the first
         // creation.
         if ((result = parser) == null) {
            synchronized(HeartbeatMessage.class) {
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
      HeartbeatMessage instance = new HeartbeatMessage();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(HeartbeatMessage.class, instance);
      // The descriptor is tied to ProtoRegistry.defaultInstance and uses this class's default
      // instance for both instance arguments.
      descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 97900700, ExtensionType.MESSAGE);
   }
}
