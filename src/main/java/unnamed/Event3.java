/*
 * Holds a count, created and updated times, a kind list, a version and a status list. Method a
 * dispatches on op codes, and its op 3 table includes the checks IntPredicates.KIND_13 and
 * EnumValueChecker.VALIDATOR_14.
 */
package unnamed;

public final class Event3 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Event3 DEFAULT_INSTANCE = new Event3();
   public int count;
   public long created;
   public long updated;
   public ProtoList kind;
   public int version;
   public IntList status;

   static {
      GeneratedMessage.G(Event3.class, DEFAULT_INSTANCE);
   }

   private Event3() {
      // kind and status share the static list objects named here with every other fresh instance
      // until each field is replaced.
      this.kind = ProtobufArrayList.b;
      // Version starts at 2, not 0, so a new Event3 from op 4 reports version 2 until it is set.
      this.version = 2;
      this.status = IntArrayList.b;
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", "", "", "", "", IntPredicates.KIND_13, "", EnumValueChecker.VALIDATOR_14};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Event3();
         case 4:
            return new MessageBuilder((short[][][])null, (boolean[][][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Event3.class) {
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
