/*
 * Message type with one name string and an int bits field, reached through method-number dispatch.
 * It registers a default instance but no descriptor, and TaggedItem holds it as a nested entry.
 */
package unnamed;

public final class TagEntry extends GeneratedMessage implements MessageOrBuilder {
   public String name;
   public int bits;
   public static final TagEntry defaultInstance;
   private static volatile MessageParser PARSER;

   private TagEntry() {
      // Empty, not null, so the default's name is an empty string.
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // Initialization is constant here: case 0 returns 1 and case 1 stores nothing.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new TagEntry();
         case 4:
            return new MessageBuilder((int[])null, (boolean[])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Only a thread that still sees null under the lock creates the parser.
               synchronized (TagEntry.class) {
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
      registerDefaultInstance(TagEntry.class, defaultInstance = new TagEntry());
   }
}
