package unnamed;

public final class ResponseMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final Descriptor DESCRIPTOR;
   public static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
   private static volatile MessageParser PARSER;
   public int code;
   public ProtoList extras;
   public Attribute header;
   public PageRequest body;
   private byte memoized;

   private ResponseMessage() {
      this.memoized = (byte)2;
      this.extras = EmptyByteString2.EMPTY_LIST;
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return this.memoized;
         case 2:
            Object[] objects = new Object[]{"", "", "", TextPairMessage.class, ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ResponseMessage();
         case 4:
            return new MessageBuilder((boolean[])null, (short[][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ResponseMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            // Records whether the message is initialized.
            this.memoized = arg == null ? (byte)0 : (byte)1;
            return null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(ResponseMessage.class, DEFAULT_INSTANCE);
      DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 92371866, ExtensionType.MESSAGE);
   }
}
