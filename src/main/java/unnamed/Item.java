/*
 * Holds a count, a long stamp, an index, a name that starts empty and a status list. Method a
 * answers each op code, returning 1 for op 1 regardless of field values.
 */
package unnamed;

public final class Item extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Item DEFAULT_INSTANCE = new Item();
   public int count;
   public long stamp;
   public int index;
   public String name = "";
   public IntList status;

   static {
      GeneratedMessage.G(Item.class, DEFAULT_INSTANCE);
   }

   private Item() {
      // status starts as the static IntArrayList.b object, so fresh instances share it until the
      // field is assigned.
      this.status = IntArrayList.b;
   }

   @Override
   protected final Object a(int op, Object arg) {
      // Example: a(7, null) reaches case 6 and returns the parser; a(2, null) has no case and
      // returns null.
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", "", "", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Item();
         case 4:
            return new MessageBuilder((boolean[][])null, (byte[][][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Item.class) {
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
