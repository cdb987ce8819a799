/*
 * Generated protocol-buffer message with a single int field, flags. The static block registers the
 * default instance, and dispatchMethod answers the runtime's numbered requests with a fixed byte,
 * field info, a new instance, a builder, the default instance or a lazily shared parser; any other
 * number gets null.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessage implements MessageOrBuilder {
   public static final SettingsProto DEFAULT_INSTANCE;
   private static volatile MessageParser parser;
   public int flags;

   static {
      SettingsProto instance = new SettingsProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(SettingsProto.class, instance);
   }

   private SettingsProto() {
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
         // The argument variable is reused to hold the field-info array, so whatever the caller
         // passed is ignored for this request.
         arg = new Object[]{""};
         return newMessageInfo(DEFAULT_INSTANCE, "", (Object[])arg);
      case 3:
         return new SettingsProto();
      case 4:
         return new MessageBuilder((byte[][][])null, (int[][][])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = SettingsProto.parser;
         if (parser == null) {
            synchronized(SettingsProto.class) {
               parser = SettingsProto.parser;
               if (parser == null) {
                  parser = new InstanceParser(DEFAULT_INSTANCE);
                  SettingsProto.parser = parser;
               }
            }
         }

         return parser;
      }
   }
}
