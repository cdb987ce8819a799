package unnamed;

public final class EnvelopeMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final EnvelopeMessage defaultInstance = new EnvelopeMessage();
   public ProtoList<HeaderMessage> first;
   public ProtoList<ResponseMessage> second;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(EnvelopeMessage.class, defaultInstance);
   }

   private EnvelopeMessage() {
      this.first = this.second = this.first = EmptyByteString2.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", HeaderMessage.class, "", ResponseMessage.class};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new EnvelopeMessage();
         case 4:
            return new MessageBuilder((short[][])null, (char[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(EnvelopeMessage.class) {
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
