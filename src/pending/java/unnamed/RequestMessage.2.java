package unnamed;

public final class RequestMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final Descriptor DESCRIPTOR;
   public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
   private static volatile MessageParser PARSER;
   public String label;
   public int level;
   public CardImages payload;
   public int total;
   public int count;

   private RequestMessage() {
      this.label = "";
      this.level = 1;
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", SquareFieldMask.REQUEST_KIND_VERIFIER, "", SquareFieldMask.REQUEST_LEVEL_VERIFIER};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new RequestMessage();
         case 4:
            return new MessageBuilder((char[][])null, (int[][])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(RequestMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
      DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 92371866, ExtensionType.MESSAGE);
   }
}
