/*
 * Defines a request message type with version, level, count, total, flags and type integers, a
 * nested PacketMessage, a string list, a label and a CardRequestSpec payload. Loading the class
 * registers its default instance and then builds DESCRIPTOR, tying ProtoRegistry's default
 * instance to this one. dynamicMethod serves the generic requests, and its message info names
 * PacketMessage.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final RequestMessage defaultInstance = new RequestMessage();
   public static final Descriptor DESCRIPTOR;
   public static final RequestMessage DEFAULT_INSTANCE = defaultInstance;
   public int version;
   public PacketMessage packet;
   public ProtoList<String> items;
   public String label;
   public int level;
   public CardRequestSpec payload;
   public int total;
   public int count;
   public int flags;
   public int type;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(RequestMessage.class, defaultInstance);
      // DEFAULT_INSTANCE is assigned above this block, so the extension receives the registered
      // default object rather than null.
      DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 92371866, ExtensionType.MESSAGE);
   }

   private RequestMessage() {
      this.items = ProtobufArrayList.EMPTY;
      this.label = "";
      // Unlike the other integer fields, level starts at 1. A fresh instance and the default
      // instance both report 1 until the field is set.
      this.level = 1;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", PacketMessage.class, ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RequestMessage();
         case 4:
            return new MessageBuilder((byte[][][])null, (float[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(RequestMessage.class) {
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
