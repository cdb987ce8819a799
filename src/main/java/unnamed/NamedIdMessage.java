/*
 * Declares a message type with a bit field and one text field, whose default instance is
 * registered with GeneratedMessage when the class initializes. The base class reaches everything
 * else through dynamicMethod, including a parser built on first use and then shared.
 */
package unnamed;

public final class NamedIdMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final NamedIdMessage DEFAULT_INSTANCE = new NamedIdMessage();
   private static volatile MessageParser PARSER;
   public int bitField;
   public String namedIdV2;

   private NamedIdMessage() {
      // The text field starts empty rather than null; bitField starts at 0.
      this.namedIdV2 = "";
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            // Each request gets a fresh instance; the shared DEFAULT_INSTANCE is handed out only
            // by case 5.
            return new NamedIdMessage();
         case 4:
            return new MessageBuilder((byte[][])null, (short[][][])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(NamedIdMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(NamedIdMessage.class, DEFAULT_INSTANCE);
   }
}
