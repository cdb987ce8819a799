/*
 * Defines a record message type with index, count, type and presence-bit integers, a name, and a
 * list of TextFieldsMessage children; its default instance is registered when the class loads.
 * dynamicMethod reads a memoized byte for request 1 and rewrites it for requests no case handles.
 * Its message info lists FieldPresencePredicate.hasField20 and TextFieldsMessage.class among its
 * entries.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final RecordMessage defaultInstance = new RecordMessage();
   public int index;
   public int count;
   public int presentBits;
   public int type;
   private byte memoizedIsInitialized = 2;
   public ProtoList<TextFieldsMessage> children;
   public String name = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(RecordMessage.class, defaultInstance);
   }

   private RecordMessage() {
      // Without this assignment children would be null. Instead it starts at the
      // ProtobufArrayList.EMPTY constant, which every instance shares until the field is replaced.
      this.children = ProtobufArrayList.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", FieldPresencePredicate.hasField20, "", TextFieldsMessage.class, ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RecordMessage();
         case 4:
            return new MessageBuilder((float[][])null, (char[][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(RecordMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }
}
