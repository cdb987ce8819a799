package unnamed;

public final class ResponseMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final ResponseMessage defaultInstance = new ResponseMessage();
   public int status;
   public PacketMessage packet;
   public String label = "";
   public String tag = "";
   public String url = "";
   public String path = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(ResponseMessage.class, defaultInstance);
   }

   private ResponseMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ResponseMessage();
         case 4:
            return new MessageBuilder((char[])null, (float[][])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(ResponseMessage.class) {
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
