/*
 * Holds a count, start and end longs, two Group parts and a title string, plus a flag byte;
 * Snapshot2 holds one as record. Method a answers op codes, and its op 3 table has six slots.
 */
package unnamed;

public final class Record3 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Record3 DEFAULT_INSTANCE = new Record3();
   private int count;
   private long start;
   private long end;
   private Group first;
   private Group second;
   private byte flag = 2;
   private String title;

   static {
      GeneratedMessage.G(Record3.class, DEFAULT_INSTANCE);
   }

   private Record3() {
      // The title is set empty here, so neither the default instance nor any new Record3 starts
      // with a null title.
      this.title = "";
   }

   @Override
   protected final Object a(int op, Object arg) {
      int one = 1;
      switch (op - 1) {
         case 0:
            return this.flag;
         case 2:
            Object[] os = new Object[]{"", "", "", "", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Record3();
         case 4:
            return new MessageBuilder((float[][][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Record3.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Example: a(0, arg) also lands here, since op - 1 is -1; with a non-null arg the flag
            // becomes 1.
            this.flag = arg == null ? (byte)0 : (byte)one;
            return null;
      }
   }
}
