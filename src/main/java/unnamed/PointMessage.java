/*
 * Declares a message type with two doubles and an int, used by LabeledMessage for its point field,
 * with a default instance registered with GeneratedMessage when the class initializes;
 * dynamicMethod serves the base class's numbered requests.
 */
package unnamed;

public final class PointMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final PointMessage DEFAULT_INSTANCE = new PointMessage();
   private static volatile MessageParser PARSER;
   public double x;
   public double y;
   public int index;

   /**
    * No initializers are needed: x and y start at 0.0 and index at 0.
    */
   private PointMessage() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new PointMessage();
         case 4:
            // Each builder request gets a new MessageBuilder; the typed null arguments only pick
            // which constructor overload is called.
            return new MessageBuilder((float[])null, (char[][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(PointMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(PointMessage.class, DEFAULT_INSTANCE);
   }
}
