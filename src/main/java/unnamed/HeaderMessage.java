/*
 * Defines a message type with two SquareAudioState fields. Its default instance is registered when
 * the class loads, and then an extension descriptor is built that links FlagMessage's default
 * instance with this one. dynamicMethod answers the numbered generic requests and passes no object
 * array for the message-info request.
 */
package unnamed;

public final class HeaderMessage extends GeneratedMessage implements MessageOrBuilder {
    public SquareAudioState state;
   public static final HeaderMessage defaultInstance = new HeaderMessage();
   public static final Descriptor descriptor;
   public SquareAudioState header;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(HeaderMessage.class, defaultInstance);
      // This line runs after registration and relies on defaultInstance, declared above, already
      // being set. Reading FlagMessage's default instance here means that loading this class also
      // initializes FlagMessage.
      descriptor = GeneratedMessage.L(FlagMessage.defaultInstance, defaultInstance, defaultInstance, 102869598, ExtensionType.MESSAGE);
   }

   private HeaderMessage() {
      ProtobufArrayList empty = ProtobufArrayList.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = null;
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new HeaderMessage();
         case 4:
            return new MessageBuilder((float[])null, (int[][][])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(HeaderMessage.class) {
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
