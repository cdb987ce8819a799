package unnamed;

public final class StatusMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
   private static volatile MessageParser PARSER;
   private TextValue2 detail;
   private int status;
   private byte memoized;

   private StatusMessage() {
      this.memoized = (byte)2;
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return this.memoized;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new StatusMessage();
         case 4:
            return new MessageBuilder((int[][])null, (float[][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(StatusMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
   }
}
