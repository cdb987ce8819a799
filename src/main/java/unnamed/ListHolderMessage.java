/*
 * Declares a message type with one list field and a default instance registered with
 * GeneratedMessage when the class initializes; its field table also carries
 * NestedNameMessage.class. dynamicMethod serves the base class's numbered requests for instances,
 * a builder, message info and a lazily created parser.
 */
package unnamed;

public final class ListHolderMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final ListHolderMessage DEFAULT_INSTANCE = new ListHolderMessage();
   private static volatile MessageParser PARSER;
   public ProtoList items;

   private ListHolderMessage() {
      // Every new instance starts by sharing ProtobufArrayList.EMPTY_LIST rather than allocating
      // its own list.
      this.items = ProtobufArrayList.EMPTY_LIST;
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", NestedNameMessage.class};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ListHolderMessage();
         case 4:
            return new MessageBuilder((boolean[][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ListHolderMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     // The assignment sits inside the second null check, so at most one
                     // InstanceParser is stored per class.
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
      GeneratedMessage.registerDefaultInstance(ListHolderMessage.class, DEFAULT_INSTANCE);
   }
}
