/*
 * Declares a message type with one boolean and registers its default instance with
 * GeneratedMessage when the class initializes. The static block also builds DESCRIPTOR as a
 * singular extension from FileSyntax.DEFAULT_INSTANCE, this class's default instance twice, a
 * field number and ExtensionType.MESSAGE. dynamicMethod answers the base class's numbered
 * requests.
 */
package unnamed;

public final class TimedFlagMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final Descriptor DESCRIPTOR;
   public static final TimedFlagMessage DEFAULT_INSTANCE = new TimedFlagMessage();
   private static volatile MessageParser PARSER;
   private int memoized;
   public boolean enabled;

   private TimedFlagMessage() {
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new TimedFlagMessage();
         case 4:
            return new MessageBuilder((int[])null, (char[][][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(TimedFlagMessage.class) {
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
      GeneratedMessage.registerDefaultInstance(TimedFlagMessage.class, DEFAULT_INSTANCE);
      // Must follow the DEFAULT_INSTANCE initializer: static initializers run in source order, so
      // placing this first would pass null for both instance arguments.
      DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 76361095, ExtensionType.MESSAGE);
   }
}
