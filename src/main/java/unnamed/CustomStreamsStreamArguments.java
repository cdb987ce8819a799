/*
 * Message type with one string field and a presence bit set, whose generated-message hooks are
 * answered by invokeMethod. The base class is handed the shared default instance at class load,
 * and the dispatcher returns it, fresh instances, a builder, or a parser created once on first
 * request.
 */
package unnamed;

public final class CustomStreamsStreamArguments extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public static final CustomStreamsStreamArguments DEFAULT_INSTANCE = new CustomStreamsStreamArguments();
   public int bitField0;
   public String text = "";

   static {
      GeneratedMessage.registerDefaultInstance(CustomStreamsStreamArguments.class, DEFAULT_INSTANCE);
   }

   private CustomStreamsStreamArguments() {
   }

   @Override
   protected final Object invokeMethod(int method, Object argument) {
      // Dispatches on method minus one; method 2 and any value outside 1 to 7 land on the default
      // branch and yield null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            {
               Object[] objects = {"", ""};
               return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
         case 3:
            return new CustomStreamsStreamArguments();
         case 4:
            return new MessageBuilder((float[][]) null, (boolean[][]) null, (byte[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            {
               MessageParser parser = CustomStreamsStreamArguments.parser;
               // Double-checked locking: the volatile field lets threads skip the lock once a
               // parser exists, and the second read inside the lock stops two threads from each
               // creating one.
               if (parser == null) {
                  synchronized (CustomStreamsStreamArguments.class) {
                     parser = CustomStreamsStreamArguments.parser;
                     if (parser == null) {
                        parser = new InstanceParser(DEFAULT_INSTANCE);
                        CustomStreamsStreamArguments.parser = parser;
                     }
                  }
               }
               return parser;
            }
         default:
            return null;
      }
   }
}
