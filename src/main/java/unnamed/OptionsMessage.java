/*
 * Declares a message type with a single list of ints and a default instance registered with
 * GeneratedMessage when the class initializes. Its field table hands FieldNames.OPTION_VERIFIER to
 * newMessageInfo along with the field entry.
 */
package unnamed;

public final class OptionsMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
   private static volatile MessageParser PARSER;
   public IntList options;

   private OptionsMessage() {
      // New instances share IntArrayList.EMPTY_LIST instead of allocating a list each time.
      this.options = IntArrayList.EMPTY_LIST;
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", FieldNames.OPTION_VERIFIER};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new OptionsMessage();
         case 4:
            return new MessageBuilder((char[][][])null, (boolean[][][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // A volatile read comes first; the class lock is taken only while no parser exists
            // yet, and the nested check ensures only one is stored.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(OptionsMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
   }
}
