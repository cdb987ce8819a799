/*
 * Declares a message type with a bit field and one text field, and registers its default instance
 * with GeneratedMessage when the class initializes. dynamicMethod gives the base class instances,
 * a builder, message info, the default instance and a parser built once.
 */
package unnamed;

public final class TitledIdMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final TitledIdMessage DEFAULT_INSTANCE = new TitledIdMessage();
   private static volatile MessageParser PARSER;
   public int bitField;
   public String titledIdV1;

   private TitledIdMessage() {
      // titledIdV1 starts as an empty string; bitField is left at 0.
      this.titledIdV1 = "";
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
            return new TitledIdMessage();
         case 4:
            return new MessageBuilder((float[])null, (short[][][])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Copies PARSER to a local so the value checked is the value returned, even if another
            // thread writes the field meanwhile.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(TitledIdMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(TitledIdMessage.class, DEFAULT_INSTANCE);
   }
}
