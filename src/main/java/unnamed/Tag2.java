/*
 * Holds a version number, a name that the constructor sets empty, and a flag byte; Group and
 * Snapshot2 each hold one as tag. Method a returns new instances, builders, the default or one
 * shared parser by op code.
 */
package unnamed;

public final class Tag2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Tag2 DEFAULT_INSTANCE = new Tag2();
   private int version;
   /**
    * Written only by the default branch, to 0 when arg is null and 1 otherwise; 2 means no such
    * call yet.
    */
   private byte flag = 2;
   private String name;

   static {
      GeneratedMessage.G(Tag2.class, DEFAULT_INSTANCE);
   }

   private Tag2() {
      this.name = "";
      // reads the shared empty default; the value is not kept
      ByteBlob2 emptyBlob = ByteBlob2.b;
   }

   @Override
   protected final Object a(int op, Object arg) {
      int one = 1;
      switch (op - 1) {
         case 0:
            return this.flag;
         case 2:
            Object[] os = new Object[]{"", ""};
            // A two-slot array, newly made on each call.
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Tag2();
         case 4:
            return new MessageBuilder((char[][][])null, (byte[])null, (int[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Tag2.class) {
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
