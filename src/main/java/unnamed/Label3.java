/*
 * Holds a count, a name and value string pair that the constructor makes empty, and a flag byte.
 * Group and Snapshot2 embed it; method a returns this flag for op 1 and sets it on unmatched op
 * codes.
 */
package unnamed;

public final class Label3 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Label3 DEFAULT_INSTANCE = new Label3();
   private int count;
   private byte flag = 2;
   private String name;
   private String value;

   static {
      GeneratedMessage.G(Label3.class, DEFAULT_INSTANCE);
   }

   private Label3() {
      this.name = "";
      this.value = "";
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
            return new Label3();
         case 4:
            return new MessageBuilder((float[])null, (int[][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            // Unlocked fast path: once PARSER is non-null, later calls take no lock.
            if (parser == null) {
               synchronized(Label3.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // The flag records only whether the last unmatched call had an arg: a(8, "x") stores
            // 1, a(8, null) stores 0.
            this.flag = arg == null ? (byte)0 : (byte)one;
            return null;
      }
   }
}
