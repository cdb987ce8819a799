/*
 * Message type with a name, an enabled flag and an int bits field, dispatched by method number
 * with a constant initialized result. The static block creates the default, then the descriptor
 * under ProtoFile's default.
 */
package unnamed;

public final class QueryOptions extends GeneratedMessage implements MessageOrBuilder {
   public String name;
   public boolean enabled;
   public int bits;
   public static final Descriptor descriptor;
   public static final QueryOptions defaultInstance;
   private static volatile MessageParser PARSER;

   private QueryOptions() {
      // Only the string needs a start value; the boolean and the int already default to false and
      // 0.
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new QueryOptions();
         case 4:
            return new MessageBuilder((int[][])null, (byte[][])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (QueryOptions.class) {
                  parser = PARSER;
                  if (parser == null) {
                     // PARSER is assigned only when it is still null inside the lock, so one
                     // parser is kept for the class.
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }

            return parser;
      }
   }

   static {
      registerDefaultInstance(QueryOptions.class, defaultInstance = new QueryOptions());
      descriptor = newExtension(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 72674573, ExtensionType.MESSAGE);
   }
}
