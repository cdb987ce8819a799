/*
 * Holds a count, a long stamp, a name that the constructor sets empty, and a flag byte; Snapshot2
 * holds one as metric. Method a dispatches on op codes and keeps one parser for all callers.
 */
package unnamed;

public final class Metric2 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser PARSER;
   public static final Metric2 DEFAULT_INSTANCE = new Metric2();
   private int count;
   private long stamp;
   /**
    * op 1 returns this byte, so its start value 2 is what callers see before any unmatched op sets
    * 0 or 1.
    */
   private byte flag = 2;
   private String name;

   static {
      GeneratedMessage.G(Metric2.class, DEFAULT_INSTANCE);
   }

   private Metric2() {
      // Set here, not at the declaration, so every new Metric2, including the default, starts with
      // an empty name.
      this.name = "";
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
            return new Metric2();
         case 4:
            return new MessageBuilder((char[])null, (float[])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Metric2.class) {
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
