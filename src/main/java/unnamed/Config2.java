/*
 * Carries plain settings values (counts, a flag, limits and three longs) plus a mode string that
 * starts empty rather than null. Method a maps op codes to the default instance, new instances, a
 * builder or the one parser, and always answers op 1 with 1.
 */
package unnamed;

public final class Config2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Config2 DEFAULT_INSTANCE = new Config2();
   public int count;
   public boolean enabled;
   public int limit;
   public int offset;
   public int retries;
   public long timeout;
   public long deadline;
   public long interval;
   public int priority;
   public String mode = "";

   static {
      GeneratedMessage.G(Config2.class, DEFAULT_INSTANCE);
   }

   private Config2() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", "", "", "", "", "", "", "", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Config2();
         case 4:
            return new MessageBuilder((short[][][])null, (float[][][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Reads the volatile field once into a local, then checks again under the class lock,
            // so concurrent first calls still store just one InstanceParser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Config2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }
}
