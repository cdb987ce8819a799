/*
 * Wraps one Group plus a count and a flag byte. Its method a maps each op code to a result, and
 * ops outside the listed cases rewrite the flag and return null.
 */
package unnamed;

public final class Holder extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Holder DEFAULT_INSTANCE = new Holder();
   private int count;
   private Group group;
   /**
    * The initial 2 is reported by op 1 only until a default-branch call overwrites it with 0 or 1.
    */
   private byte flag = 2;

   static {
      GeneratedMessage.G(Holder.class, DEFAULT_INSTANCE);
   }

   private Holder() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      int one = 1;
      switch (op - 1) {
         case 0:
            return this.flag;
         case 2:
            Object[] os = new Object[]{"", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Holder();
         case 4:
            // This builder takes two null arrays; the casts only choose which constructor overload
            // Java calls.
            return new MessageBuilder((byte[][][])null, (short[][][])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Holder.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            this.flag = arg == null ? (byte)0 : (byte)one;
            return null;
      }
   }
}
