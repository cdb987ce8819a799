/*
 * Defines a label message type with kind and level integers, text, title, subtitle, caption and
 * thumbnail strings, and enabled and critical flags. Its default instance is created and
 * registered when the class loads. dynamicMethod supplies the generic message operations, and its
 * message info refers to FieldNames.labelField.
 */
package unnamed;

public final class LabelMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final LabelMessage defaultInstance = new LabelMessage();
   public static final LabelMessage DEFAULT_INSTANCE = defaultInstance;
   public int kind;
   public int bitField0;
   public String text = "";
   public String title;
   public String subtitle;
   public String caption;
   public boolean enabled;
   public int level;
   public String thumbnailUrl = "";
   public boolean critical;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(LabelMessage.class, defaultInstance);
   }

   private LabelMessage() {
      // Three string fields are set here and two more by field initializers, so every string field
      // starts non-null. The default instance is built through this same path.
      this.title = "";
      this.subtitle = "";
      this.caption = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", FieldNames.labelField, ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new LabelMessage();
         case 4:
            return new MessageBuilder((byte[])null, (boolean[][][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(LabelMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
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
