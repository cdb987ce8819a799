/*
 * Message type with no fields of its own; a null object array goes to newMessageInfo. The static
 * block registers the default, then builds a descriptor from it under ProtoSchema's default.
 */
package unnamed;

public final class QueryRegistry extends GeneratedMessage implements MessageOrBuilder {
   public static final QueryRegistry defaultInstance;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;

   private QueryRegistry() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // There is nothing to validate, so initialization is reported as 1 on every call.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new QueryRegistry();
         case 4:
            return new MessageBuilder((int[])null, (char[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            // Fast path: once set, the parser is returned without locking.
            if (parser == null) {
               synchronized (QueryRegistry.class) {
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
      registerDefaultInstance(QueryRegistry.class, defaultInstance = new QueryRegistry());
      // 72674573 is the same number QueryOptions uses under ProtoFile's default.
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 72674573, ExtensionType.MESSAGE);
   }
}
