/*
 * Message type with a nested CardImages field, a public int bits field and a private enabled flag,
 * served by the usual method-number dispatch and lazy parser. setFlag is the only method here that
 * writes the private flag, and it sets bit 1 of bits in the same call.
 */
package unnamed;

public final class PageInfo5 extends GeneratedMessage implements MessageOrBuilder {
   public CardImages settings;
   public int bits;
   private boolean enabled;
   public static final PageInfo5 defaultInstance;
   private static volatile MessageParser PARSER;

   private PageInfo5() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new PageInfo5();
         case 4:
            return new MessageBuilder((char[][])null, (int[][])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (PageInfo5.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }

            return parser;
      }
   }

   static {
      // No descriptor is built; only the default instance is registered.
      registerDefaultInstance(PageInfo5.class, defaultInstance = new PageInfo5());
   }

   // Marks the flag as present and sets it.
   public static void setFlag(PageInfo5 info) {
      // OR leaves any bits already set, so 0b10 becomes 0b11.
      info.bits |= 1;
      info.enabled = true;
   }
}
