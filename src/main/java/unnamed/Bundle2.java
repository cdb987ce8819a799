/*
 * Holds a count plus links to Ref, Config2, Item, Token and Event3 as public fields, and answers
 * requests through one op-code switch in a, handing out one shared default instance and one parser
 * built on first use.
 */
package unnamed;

public final class Bundle2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Bundle2 DEFAULT_INSTANCE = new Bundle2();
   public int count;
   public Ref ref;
   public Config2 config;
   public Item ticket;
   public Token token;
   public Event3 event;

   static {
      // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
      // so G receives the built instance, not null.
      GeneratedMessage.G(Bundle2.class, DEFAULT_INSTANCE);
   }

   private Bundle2() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      // Keys on op - 1: op 1 hits case 0, op 7 hits case 6, and op 2 or anything past 7 returns
      // null.
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", "", "", "", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Bundle2();
         case 4:
            return new MessageBuilder((char[])null, (boolean[])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Bundle2.class) {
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
