/*
 * Holds a timestamp, a name, a type string, a data list and a bit field, serving the runtime
 * through dynamicMethod; Envelope3 falls back to its default instance when its info_ field is
 * unset.
 */
package unnamed;

public final class Record4 extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parserCache;
   public static final Record4 DEFAULT_INSTANCE = new Record4();
   public int bits;
   public long timestamp;
   public String name;
   public ProtoList data;
   public String type;

   static {
      GeneratedMessage.registerDefaultInstance(Record4.class, DEFAULT_INSTANCE);
   }

   private Record4() {
      this.name = "";
      this.type = "";
      // data starts as the shared empty list rather than null.
      this.data = ProtobufArrayList.EMPTY;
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
         // Version.class appears among the entries, linking this message's info to the Version
         // message.
         Object[] objects = new Object[]{"", "", "", "", Version.class, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Record4();
      case 4:
         return new MessageBuilder((int[][])null, (float[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily creates the shared parser
         MessageParser parser = parserCache;
         if (parser == null) {
            // Only the first thread through this block creates the parser; later ones find it
            // already stored.
            synchronized(Record4.class) {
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
