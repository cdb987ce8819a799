/*
 * Declares a message type with two text fields and two ints, plus a private int of flags, with a
 * default instance registered with GeneratedMessage when the class initializes; dynamicMethod
 * serves the base class's numbered requests.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
   private static volatile MessageParser PARSER;
   private int flags;
   public String first;
   public String second;
   public int firstIndex;
   public int secondIndex;

   private TextPairMessage() {
      // Both texts start as empty strings, so readers of a new instance never see null; both
      // indexes start at 0.
      this.first = "";
      this.second = "";
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new TextPairMessage();
         case 4:
            // Returns a new MessageBuilder each time; nothing is cached here, unlike the parser in
            // case 6.
            return new MessageBuilder((int[][])null, (byte[][][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(TextPairMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(TextPairMessage.class, DEFAULT_INSTANCE);
   }
}
