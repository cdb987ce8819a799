/*
 * Defines a message type with sequence, size and name fields and nested CounterMessage,
 * AddressMessage and EndpointMessage parts. A second group of fields holds a sharing target's id.
 * The default instance is built and registered when the class loads, and dynamicMethod answers the
 * generic requests with FieldNames.packetField among its message info objects.
 */
package unnamed;

public final class PacketMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final PacketMessage defaultInstance = new PacketMessage();
   public int sequence;
   public CounterMessage counter;
   public int size;
   public AddressMessage address;
   public EndpointMessage endpoint;
   public String name = "";
   /** As a sharing target's id: which is set (1 user, 2 circle id, 4 group type), and that id. */
   public int presenceBits;
   public CounterMessage user;
   public String circleId = "";
   public int groupType;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(PacketMessage.class, defaultInstance);
   }

   private PacketMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Request 7 maps to case 6, which returns the cached parser and creates it under the class
      // lock on first use. Request 1 always yields a constant byte 1, because this type keeps no
      // memoized byte.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", FieldNames.packetField, "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new PacketMessage();
         case 4:
            return new MessageBuilder((boolean[][][])null, (int[][])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(PacketMessage.class) {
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
