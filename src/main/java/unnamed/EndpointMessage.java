/*
 * Defines a message type holding a port number, a host and a path. Its one default instance is
 * built by the private constructor while the class loads, then registered with GeneratedMessage.
 * dynamicMethod hands out that instance, new instances, a builder, message info and a lazily
 * created parser.
 */
package unnamed;

public final class EndpointMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final EndpointMessage defaultInstance = new EndpointMessage();
   public int port;
   public String host = "";
   public String path = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(EndpointMessage.class, defaultInstance);
   }

   private EndpointMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new EndpointMessage();
         case 4:
            return new MessageBuilder((int[])null, (char[][][])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            // The volatile field is read once into a local and checked again under the class lock.
            // So even when threads race, at most one InstanceParser is ever stored.
            MessageParser p = parser;
            if (p == null) {
               synchronized(EndpointMessage.class) {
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
