/*
 * Defines a generated message with one nested header message, and dispatches the runtime's
 * numbered requests in invoke. The default instance is made and registered in the static block at
 * the end of the class, and the descriptor is built from it there.
 */
package unnamed;

public final class CollexionsExploreStreamResponse extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   private int revision;
   public NestedMessage header;
   private byte initState;
   public static final CollexionsExploreStreamResponse defaultInstance;
   public static final Descriptor descriptor;

   private CollexionsExploreStreamResponse() {
      // 2 marks the initialization state as not yet recorded.
      this.initState = 2;
      // loads the shared empty list; the value is unused
      ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      Object value;
      boolean initialized;
      // Each listed case stores its answer and leaves the labelled block, reaching the single
      // return at the end. Only the default case returns early.
      dispatch: {
         switch(method - 1) {
         case 0:
            value = this.initState;
            break dispatch;
         case 2:
            Object[] objects = new Object[]{"", ""};
            value = newMessageInfo(defaultInstance, "", objects);
            break dispatch;
         case 3:
            value = new CollexionsExploreStreamResponse();
            break dispatch;
         case 4:
            value = new MessageBuilder((float[][][]) null, (int[]) null, (char[]) null);
            break dispatch;
         case 5:
            value = defaultInstance;
            break dispatch;
         case 6:
            MessageParser result;
            if ((result = parser) == null) {
               synchronized(CollexionsExploreStreamResponse.class) {
                  result = parser;
                  // Testing the field rather than result is the same check, because result was
                  // just read from the field under the lock.
                  if (parser == null) {
                     result = new InstanceParser(defaultInstance);
                     parser = result;
                  }
               }
            }

            value = result;
            break;
         default:
            // Request 2, or any unlisted number, records 1 for a non-null arg and 0 for null, then
            // returns null instead of a value.
            if (arg == null) {
               initialized = false;
            } else {
               initialized = true;
            }

            this.initState = (byte)(initialized ? 1 : 0);
            return null;
         }
      }

      return value;
   }

   static {
      CollexionsExploreStreamResponse instance = new CollexionsExploreStreamResponse();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(CollexionsExploreStreamResponse.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 97900700, ExtensionType.MESSAGE);
   }
}
