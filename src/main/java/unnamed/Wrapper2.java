/*
 * Holds a count, a payload part and an item list, with no flag byte, so op 1 always returns 1.
 * Method a maps the other op codes to a two-slot table, new instances, a builder, the default or
 * one shared parser.
 */
package unnamed;

public final class Wrapper2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Wrapper2 DEFAULT_INSTANCE = new Wrapper2();
   public int count;
   public VisualElementProto payload;
   /** A square header body's item list (kind, in count, 3). */
   public ItemList2 itemList;

   static {
      GeneratedMessage.G(Wrapper2.class, DEFAULT_INSTANCE);
   }

   private Wrapper2() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Wrapper2();
         case 4:
            // The three typed nulls only pick a MessageBuilder constructor overload.
            return new MessageBuilder((float[][][])null, (short[])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            // After the first successful build, this check skips the lock on every later call.
            if (parser == null) {
               synchronized(Wrapper2.class) {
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
