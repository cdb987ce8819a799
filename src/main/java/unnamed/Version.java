/*
 * Holds a major number, a label and a hidden bit field; Record4 refers to it in its message info,
 * and its own info pulls in the FieldNames2.filter1 verifier.
 */
package unnamed;

public final class Version extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Version DEFAULT_INSTANCE = new Version();
   private int hiddenBits;
   public int major;
   public String label;

   static {
      GeneratedMessage.registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
   }

   private Version() {
      // major starts at 1, so a fresh instance and the default instance report 1 rather than
      // Java's zero.
      this.major = 1;
      this.label = "";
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
         // filter1 is the FieldNames2 instance with index 1, whose isInRange accepts a value only
         // when Utils.codeForFilter1 returns nonzero.
         Object[] objects = new Object[]{"", "", FieldNames2.filter1, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Version();
      case 4:
         return new MessageBuilder((byte[])null, (short[][][])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            synchronized(Version.class) {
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
}
