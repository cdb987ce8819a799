/*
 * Holds a size, a long stamp, a label string set empty in the constructor, and a flag byte;
 * Catalog holds one as its header. Method a maps op codes to results and sets the flag on
 * unmatched ones.
 */
package unnamed;

public final class Session2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Session2 DEFAULT_INSTANCE = new Session2();
   private int size;
   private long stamp;
   /**
    * Reported by op 1; 2 is the start value, replaced by 0 or 1 the first time a call reaches the
    * default branch.
    */
   private byte flag = 2;
   private String label;

   static {
      GeneratedMessage.G(Session2.class, DEFAULT_INSTANCE);
   }

   private Session2() {
      this.label = "";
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
            return new Session2();
         case 4:
            return new MessageBuilder((float[]) null, (boolean[][]) null, (short[]) null);
         case 5:
            // The same object every time, so changes to it are seen by all callers of op 6.
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Session2.class) {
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
