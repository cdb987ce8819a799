package unnamed;

public final class RequestMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final RequestMessage defaultInstance = new RequestMessage();
   public int version;
   public PacketMessage packet;
   public ProtoList<String> items;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(RequestMessage.class, defaultInstance);
   }

   private RequestMessage() {
      this.items = EmptyByteString2.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", PacketMessage.class, ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RequestMessage();
         case 4:
            return new MessageBuilder((byte[][][])null, (float[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(RequestMessage.class) {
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
