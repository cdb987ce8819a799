/*
 * Wraps a single map-typed field, mode, which starts as the shared ProtoMapField.EMPTY object
 * rather than null. Method a answers op codes, and its op 3 table pairs one slot with the
 * description from Descriptors.
 */
package unnamed;

public final class Entry extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Entry DEFAULT_INSTANCE = new Entry();
   public ProtoMapField mode;

   static {
      GeneratedMessage.G(Entry.class, DEFAULT_INSTANCE);
   }

   private Entry() {
      // Every fresh Entry, including one made for op 4, points at this same EMPTY object until
      // mode is reassigned.
      this.mode = ProtoMapField.EMPTY;
      // reads the shared empty default; the value is not kept
      ProtobufArrayList emptyValue = ProtobufArrayList.b;
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", Descriptors.DEFAULT_DESC};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Entry();
         case 4:
            return new MessageBuilder((char[][])null, (int[][][])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the field is volatile, so a parser stored under the lock is
            // fully visible to later unlocked reads.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Entry.class) {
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
