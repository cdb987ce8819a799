/*
 * Holds a Record4, a name string and a bit field, serving the runtime through dynamicMethod and
 * exposing two read helpers: getInfo, which never returns null, and hasFlags, which tests the low
 * bit of bits.
 */
package unnamed;

public final class Envelope3 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();
   public int bits;
   public Record4 info_;
   public String name;

   static {
      GeneratedMessage.registerDefaultInstance(Envelope3.class, DEFAULT_INSTANCE);
   }

   private Envelope3() {
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Envelope3();
      case 4:
         return new MessageBuilder((float[])null, (char[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(Envelope3.class) {
               parser = parserCache;
               if (parser == null) {
                  parser = new InstanceParser(DEFAULT_INSTANCE);
                  parserCache = parser;
               }
            }
         }

         return parser;
      }
   }

   /**
    * Falls back to Record4.DEFAULT_INSTANCE when info_ is unset, so callers can chain reads
    * without a null check.
    */
   public final Record4 getInfo() {
      Record4 info = this.info_;
      Record4 result = info;
      if (info == null) {
         result = Record4.DEFAULT_INSTANCE;
      }

      return result;
   }

   /**
    * True only when bit 0 is set: bits 5 gives 5 & 1 = 1, so true; bits 6 gives 6 & 1 = 0, so
    * false.
    */
   public final boolean hasFlags() {
      int bits = this.bits;
      boolean result = true;
      if ((bits & 1) == 0) {
         result = false;
      }

      return result;
   }
}
