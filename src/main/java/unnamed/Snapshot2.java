/*
 * Gathers one each of Label3, Tag2, Metric2, Record3, Link, Pair2 and Holder with a count and a
 * flag byte. Method a answers op codes; its op 3 table has eight slots, and unmatched codes set
 * the flag.
 */
package unnamed;

public final class Snapshot2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Snapshot2 DEFAULT_INSTANCE = new Snapshot2();
   private int count;
   private Label3 label;
   private Tag2 tag;
   private Metric2 metric;
   private Record3 record;
   private Link link;
   private Pair2 pair;
   private Holder holder;
   /**
    * Starts at 2, so op 1 separates a fresh object (2) from one where a default-branch call stored
    * 0 or 1.
    */
   private byte flag = 2;

   static {
      GeneratedMessage.G(Snapshot2.class, DEFAULT_INSTANCE);
   }

   private Snapshot2() {
      // reads the shared empty defaults; the values are not kept
      ByteBlob2 emptyBlob = ByteBlob2.b;
      ProtobufArrayList emptyValue = ProtobufArrayList.b;
   }

   @Override
   protected final Object a(int op, Object arg) {
      int one = 1;
      switch (op - 1) {
         case 0:
            return this.flag;
         case 2:
            Object[] os = new Object[]{"", "", "", "", "", "", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Snapshot2();
         case 4:
            return new MessageBuilder((short[][])null, (boolean[][])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Snapshot2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Example: a(2, this) stores 1; a(2, null) then stores 0, overwriting it.
            this.flag = arg == null ? (byte)0 : (byte)one;
            return null;
      }
   }
}
