/*
 * Declares a message type holding a nested PointMessage, two text fields and an int, with a
 * default instance registered with GeneratedMessage when the class initializes. dynamicMethod
 * answers the base class's numbered requests for instances, builders, message info and the parser.
 */
package unnamed;

public final class LabeledMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final LabeledMessage DEFAULT_INSTANCE = new LabeledMessage();
   private static volatile MessageParser PARSER;
   public PointMessage point;
   public String name;
   public String title;
   public int count;

   private LabeledMessage() {
      // Text fields start as empty strings; point gets no initializer, so it stays null until set.
      this.name = "";
      this.title = "";
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new LabeledMessage();
         case 4:
            return new MessageBuilder((byte[])null, (int[])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Only a caller that finds PARSER unset takes the class lock; later callers return the
            // stored parser directly.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(LabeledMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(LabeledMessage.class, DEFAULT_INSTANCE);
   }
}
