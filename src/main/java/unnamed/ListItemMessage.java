/*
 * Defines a list-item message type with a position, a presence bit field, a nested LabelMessage
 * and a text string. Its default instance is registered with GeneratedMessage on class load and is
 * the template handed to InstanceParser.
 */
package unnamed;

public final class ListItemMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final ListItemMessage defaultInstance = new ListItemMessage();
   public int position;
   public int presentBits;
   public LabelMessage label;
   public String text = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(ListItemMessage.class, defaultInstance);
   }

   private ListItemMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // For example, dynamicMethod(4, null) gives method - 1 = 3 and returns a new
      // ListItemMessage. dynamicMethod(2, null) matches no case and returns null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ListItemMessage();
         case 4:
            return new MessageBuilder((boolean[][])null, (int[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(ListItemMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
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
