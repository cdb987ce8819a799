/*
 * Declares a message type that holds one SettingsMessage3 reference, with a default instance
 * registered with GeneratedMessage when the class initializes. dynamicMethod answers the base
 * class's requests for instances, a builder, message info and a parser created once and reused.
 */
package unnamed;

public final class RefHolderMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final RefHolderMessage DEFAULT_INSTANCE = new RefHolderMessage();
   private static volatile MessageParser PARSER;
   private int memoized;
   public SettingsMessage3 settings;

   /**
    * settings is left null on every new instance until something assigns it.
    */
   private RefHolderMessage() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            // Case 0, reached when m is 1, returns the constant byte 1 whatever arg holds; no case
            // reads arg.
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new RefHolderMessage();
         case 4:
            return new MessageBuilder((short[][])null, (byte[])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(RefHolderMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(RefHolderMessage.class, DEFAULT_INSTANCE);
   }
}
