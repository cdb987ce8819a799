/*
 * Defines a message type with an integer port and two strings, host and scheme. Loading the class
 * builds one default instance and registers it with GeneratedMessage. dynamicMethod hands out that
 * default, new instances, a builder, message info or a lazily built parser.
 */
package unnamed;

public final class AddressMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final AddressMessage defaultInstance = new AddressMessage();
   public int port;
   public String host = "";
   public String scheme = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(AddressMessage.class, defaultInstance);
   }

   private AddressMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Subtracting one makes request 1 hit case 0 and request 7 hit case 6. Request 2, and any
      // number outside 1 to 7, falls to default and gets null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new AddressMessage();
         case 4:
            return new MessageBuilder((int[])null, (short[][][])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(AddressMessage.class) {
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
