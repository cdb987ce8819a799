/*
 * Field-less message type dispatched by method number. It hands the runtime message info with no
 * object array, a builder, the shared default and a lazily created parser, and it builds a
 * descriptor from its default.
 */
package unnamed;

public final class RecordRegistry extends GeneratedMessage implements MessageOrBuilder {
   public static final RecordRegistry defaultInstance;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;

   private RecordRegistry() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // Always 1: there is no cached byte to consult.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new RecordRegistry();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (RecordRegistry.class) {
                  // Reread under the lock in case another thread created the parser first.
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
      registerDefaultInstance(RecordRegistry.class, defaultInstance = new RecordRegistry());
      // Shares 72761899 with FlaggedRecord, whose descriptor uses ProtoFile's default instead.
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 72761899, ExtensionType.MESSAGE);
   }
}
