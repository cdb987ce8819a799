/*
 * Declares a message type with two text fields, an int, two booleans and a bit field, plus one
 * shared default instance registered with GeneratedMessage when the class initializes. The base
 * class drives it through dynamicMethod, which hands back new instances, builders, the default
 * instance, message info or a parser created on first request.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessage implements MessageOrBuilder {
   public static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
   private static volatile MessageParser PARSER;
   public int bitField;
   public String name;
   public String description;
   public int sortIndex;
   public boolean muted;
   public boolean hidden;

   private ConfigMessage3() {
      this.name = "";
      this.description = "";
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      // Subtracting one maps request 1 to case 0; request 2, and any index outside 1 and 3 to 7,
      // falls to default and returns null.
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", SquareFieldMask.FLAG_VERIFIER, "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ConfigMessage3();
         case 4:
            return new MessageBuilder((char[])null, (boolean[][])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ConfigMessage3.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
   }
}
