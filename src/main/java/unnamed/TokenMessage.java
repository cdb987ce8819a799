/*
 * Defines a token message type with priority and code integers, value, url and token strings, and
 * a private hidden string; its default instance is registered when the class loads. dynamicMethod
 * keeps a memoized byte: request 1 reads it, and unhandled requests set it to 0 for a null arg or
 * 1 otherwise.
 */
package unnamed;

public final class TokenMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final TokenMessage defaultInstance = new TokenMessage();
   public int priority;
   private byte memoizedIsInitialized = 2;
   private String hidden = "";
   public String value = "";
   public int code;
   public String url;
   public String token;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(TokenMessage.class, defaultInstance);
   }

   private TokenMessage() {
      // url and token are set here, while the other strings use field initializers, so all four
      // strings start non-null.
      this.url = "";
      this.token = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new TokenMessage();
         case 4:
            return new MessageBuilder((short[][][])null, (float[][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(TokenMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }
}
