/*
 * Holds a count and two Group parts, left and right, plus a flag byte; Snapshot2 holds one as
 * pair. Method a hands out instances, a builder, the default and one shared parser by op code.
 */
package unnamed;

public final class Pair2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Pair2 DEFAULT_INSTANCE = new Pair2();
   private int count;
   private Group left;
   private Group right;
   /**
    * Starts at 2; only the default branch writes it, and only with 0 or 1.
    */
   private byte flag = 2;

   static {
      GeneratedMessage.G(Pair2.class, DEFAULT_INSTANCE);
   }

   private Pair2() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      int one = 1;
      switch (op - 1) {
         case 0:
            return this.flag;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            // A new empty Pair2, separate from DEFAULT_INSTANCE, which op 6 returns instead.
            return new Pair2();
         case 4:
            return new MessageBuilder((int[][][])null, (byte[])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Pair2.class) {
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
