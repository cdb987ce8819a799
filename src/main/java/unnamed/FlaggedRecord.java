/*
 * Message type with a name, an enabled flag and an int bits field. Dispatch by method number
 * returns a fixed initialized byte, message info, a new instance, a builder, the shared default or
 * a lazily created parser.
 */
package unnamed;

public final class FlaggedRecord extends GeneratedMessage implements MessageOrBuilder {
   public String name;
   public boolean enabled;
   public int bits;
   public static final Descriptor descriptor;
   public static final FlaggedRecord defaultInstance;
   private static volatile MessageParser PARSER;

   private FlaggedRecord() {
      // The string starts empty rather than null, so a fresh instance, the default included, holds
      // an empty name.
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // No cached byte here: initialization always reports 1, and case 1 stores nothing.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new FlaggedRecord();
         case 4:
            return new MessageBuilder((short[])null, (char[][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (FlaggedRecord.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new InstanceParser(defaultInstance);
                  }
               }
            }

            return parser;
      }
   }

   static {
      // The default is assigned inside this call so that the descriptor line can pass it.
      registerDefaultInstance(FlaggedRecord.class, defaultInstance = new FlaggedRecord());
      descriptor = newExtension(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 72761899, ExtensionType.MESSAGE);
   }
}
