/*
 * Defines a message type with two boolean flags and a private bit field. Its default instance is
 * registered with GeneratedMessage when the class loads. dynamicMethod answers request 1 with a
 * constant byte 1; other handled requests build message info, new instances or a builder, or
 * return the default or a shared parser.
 */
package unnamed;

public final class FlagMessage extends AbstractProto implements MessageOrBuilder {
   public static final FlagMessage defaultInstance = new FlagMessage();
   public boolean active;
   public boolean enabled;
   private int bitField0;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(FlagMessage.class, defaultInstance);
   }

   private FlagMessage() {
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
            return new FlagMessage();
         case 4:
            return new MessageBuilder((char[][])null, (float[][][])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            // The parser is created only on first request and cached in the volatile static. A
            // second check inside the class lock means concurrent first calls end up sharing one
            // instance.
            MessageParser p = parser;
            if (p == null) {
               synchronized(FlagMessage.class) {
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
