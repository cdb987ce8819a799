package unnamed;

public final class LabelMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final LabelMessage defaultInstance = new LabelMessage();
   public int kind;
   private int bitField0;
   public String text = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(LabelMessage.class, defaultInstance);
   }

   private LabelMessage() {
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
