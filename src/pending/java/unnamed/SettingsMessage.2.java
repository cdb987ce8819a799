package unnamed;

public final class SettingsMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final SettingsMessage defaultInstance = new SettingsMessage();
   public int level;
   public int width = 2;
   public int height = 1;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
   }

   private SettingsMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", FieldNames.settingsField, "", EnumValidator.RULE_20};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new SettingsMessage();
         case 4:
            return new MessageBuilder((byte[][][])null, (boolean[])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(SettingsMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new DefaultInstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            return null;
      }
   }
}
