/*
 * Wraps one Group with a count and a flag byte, and is one of the parts Snapshot2 holds. Method a
 * maps op codes to instances, the default, a builder and one shared parser.
 */
package unnamed;

public final class Link extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Link DEFAULT_INSTANCE = new Link();
   private int count;
   private Group group;
   /**
    * Holds 2 until a call reaching the default branch writes 0 or 1; op 1 returns whichever value
    * is current.
    */
   private byte flag = 2;

   static {
      GeneratedMessage.G(Link.class, DEFAULT_INSTANCE);
   }

   private Link() {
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
            return new Link();
         case 4:
            // Two typed nulls select the MessageBuilder overload; no array is passed.
            return new MessageBuilder((int[])null, (byte[][])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Link.class) {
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
