/*
 * Defines a message type carrying lists of HeaderMessage and ResponseMessage entries, a payload
 * list, a page request and a target list. Loading the class builds and registers its default
 * instance, then builds an extension descriptor from it. dynamicMethod serves the generic
 * requests, and its message info names the element classes of the two typed lists.
 */
package unnamed;

public final class EnvelopeMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final EnvelopeMessage defaultInstance = new EnvelopeMessage();
   public static final EnvelopeMessage DEFAULT_INSTANCE = defaultInstance;
   public static final Descriptor EXTENSION;
   public ProtoList<HeaderMessage> first;
   public ProtoList<ResponseMessage> second;
   public ProtoList payloads;
   public PageRequest pageRequest;
   /** As a sharing roster: its targets. */
   public ProtoList<ResponseMessage> targets = ProtobufArrayList.EMPTY;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(EnvelopeMessage.class, defaultInstance);
      // Static initializers run in textual order, so both default-instance fields are already set
      // when this line runs. Moving this block above their declarations would pass null.
      EXTENSION = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 143197648, ExtensionType.MESSAGE);
   }

   private EnvelopeMessage() {
      // The list fields start at ProtobufArrayList constants instead of staying unassigned. Every
      // instance, the default included, refers to the same constant objects until a field is
      // replaced.
      this.first = ProtobufArrayList.EMPTY;
      this.second = ProtobufArrayList.EMPTY;
      payloads = ProtobufArrayList.b;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", HeaderMessage.class, "", ResponseMessage.class};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new EnvelopeMessage();
         case 4:
            return new MessageBuilder((short[][])null, (char[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(EnvelopeMessage.class) {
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
