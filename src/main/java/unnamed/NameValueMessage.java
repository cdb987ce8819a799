/*
 * Declares a message type with one text field and one int, plus a default instance registered with
 * GeneratedMessage when the class initializes. NestedNameMessage holds one of these in its nested
 * field, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class NameValueMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final NameValueMessage DEFAULT_INSTANCE = new NameValueMessage();
   private static volatile MessageParser PARSER;
   public String value;
   public int number;

   private NameValueMessage() {
      // value starts as an empty string and number as 0, matching the default instance's contents.
      this.value = "";
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      // m is shifted down by one, so requests 1 and 3 to 7 map to cases and any other m returns
      // null.
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new NameValueMessage();
         case 4:
            return new MessageBuilder((boolean[][])null, (byte[])null, (int[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(NameValueMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(NameValueMessage.class, DEFAULT_INSTANCE);
   }
}
