/*
 * Holds a count with optional Label3 and Tag2 parts and a byte flag. Holder, Link, Pair2 and
 * Record3 all embed Group; its method a hands out instances, a builder, the default and one shared
 * parser, and records a flag on unmatched op codes.
 */
package unnamed;

public final class Group extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Group DEFAULT_INSTANCE = new Group();
   private int count;
   private Label3 label;
   private Tag2 tag;
   private byte flag = 2;

   static {
      GeneratedMessage.G(Group.class, DEFAULT_INSTANCE);
   }

   private Group() {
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
            Object[] os = new Object[]{"", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Group();
         case 4:
            return new MessageBuilder((short[])null, (byte[][])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Group.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any op other than 1 and 3 to 7 lands here, including op 2 and op 0; a non-null arg
            // stores 1, null stores 0.
            this.flag = arg == null ? (byte)0 : (byte)one;
            return null;
      }
   }
}
