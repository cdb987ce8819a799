/*
 * Holds width, height, a Session2 header, a footer and a title, with a byte flag that op 1
 * reports. Requests reach a as op codes; calls that match no case store 0 or 1 in the flag,
 * depending on whether arg is null, and op 7 builds the parser once.
 */
package unnamed;

public final class Catalog extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Catalog DEFAULT_INSTANCE = new Catalog();
   private int width;
   private int height;
   private Session2 header;
   private TokenHolder footer;
   /**
    * Starts at 2, a value no default-branch call can write, so op 1 returns 2 until the first such
    * call sets 0 or 1.
    */
   private byte flag = 2;
   public String title;

   static {
      GeneratedMessage.G(Catalog.class, DEFAULT_INSTANCE);
   }

   private Catalog() {
      this.title = "";
      // reads the shared empty defaults; the values are not kept
      ProtobufArrayList emptyValue = ProtobufArrayList.b;
      IntArrayList emptyList = IntArrayList.b;
   }

   @Override
   protected final Object a(int op, Object arg) {
      int one = 1;
      switch (op - 1) {
         case 0:
            return this.flag;
         case 2:
            Object[] os = new Object[]{"", "", "", FieldChecks.CATALOG, "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Catalog();
         case 4:
            return new MessageBuilder((int[][])null, (short[][][])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Catalog.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Example: a(2, null) lands here because there is no case 1, and it stores 0; a later
            // a(1, x) then returns 0.
            this.flag = arg == null ? (byte)0 : (byte)one;
            return null;
      }
   }
}
