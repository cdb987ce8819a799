/*
 * Defines a response message type with status, code, and label, tag, url and path strings. It also
 * has nested PacketMessage, Attribute and PageRequest parts, a TextMessage2, an extras list and a
 * group of sharing-roster target fields. Class loading registers the default instance, then builds
 * DESCRIPTOR from FileSyntax's default instance and this one. dynamicMethod answers request 1 with
 * a constant byte 1.
 */
package unnamed;

public final class ResponseMessage extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    public TextMessage2 text;
   public static final ResponseMessage defaultInstance = new ResponseMessage();
   public static final Descriptor DESCRIPTOR;
   public static final ResponseMessage DEFAULT_INSTANCE = defaultInstance;
   public int status;
   public PacketMessage packet;
   public String label = "";
   public String tag = "";
   public String url = "";
   public String path = "";
   public int code;
   public ProtoList extras;
   public Attribute header;
   public PageRequest body;
   /** As a sharing roster's target: which fields are set (1 target id, 2 display name), the
    * target's id and name, and the profile id and image of a person target. */
   public int presenceBits;
   public PacketMessage sharingTargetId;
   public String displayName = "";
   public String profileId = "";
   public String imageUrl = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(ResponseMessage.class, defaultInstance);
      // DEFAULT_INSTANCE is declared and initialized above this block, so the extension receives
      // the already registered default object.
      DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 92371866, ExtensionType.MESSAGE);
   }

   private ResponseMessage() {
      // Extras start at ProtobufArrayList.EMPTY_LIST instead of null. The string fields get their
      // starting values from their own initializers.
      this.extras = ProtobufArrayList.EMPTY_LIST;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ResponseMessage();
         case 4:
            return new MessageBuilder((char[])null, (float[][])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(ResponseMessage.class) {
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
