/*
 * Generated protocol-buffer message holding a list of ConfigEntry messages and a list of ints,
 * both starting as shared empty lists. The static block registers the default instance, and
 * dispatchMethod serves the runtime's numbered requests, including new instances, a builder and a
 * lazily created parser.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessage implements MessageOrBuilder {
   public static final ConfigProto DEFAULT_INSTANCE;
   private static volatile MessageParser parser;
   public ProtoList items = ProtobufArrayList.EMPTY;
   public IntList options = IntArrayList.EMPTY;

   static {
      ConfigProto instance = new ConfigProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ConfigProto.class, instance);
   }

   private ConfigProto() {
   }

   @Override
   protected final Object dispatchMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objectsA = new Object[]{"", ConfigEntry.class, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objectsA);
      case 3:
         return new ConfigProto();
      case 4:
         return new MessageBuilder((short[])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile field: the second read inside the lock stops two
         // threads from each creating a parser.
         MessageParser parser = ConfigProto.parser;
         if (parser == null) {
            synchronized(ConfigProto.class) {
               parser = ConfigProto.parser;
               if (parser == null) {
                  parser = new InstanceParser(DEFAULT_INSTANCE);
                  ConfigProto.parser = parser;
               }
            }
         }

         return parser;
      }
   }
}
