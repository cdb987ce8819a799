/*
 * Message type with a label, a nested TagEntry and an int bits field. Method-number dispatch
 * serves its message info, instances, builder, default and lazy parser, and the static block
 * derives a descriptor under FileSyntax's default.
 */
package unnamed;

public final class TaggedItem extends GeneratedMessage implements MessageOrBuilder {
   public String label;
   public TagEntry entry;
   public int bits;
   public static final Descriptor descriptor;
   public static final TaggedItem defaultInstance;
   private static volatile MessageParser PARSER;

   private TaggedItem() {
      // Only the label needs a start value; entry stays null until it is set.
      this.label = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // No cached byte exists, so this is always 1.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new TaggedItem();
         case 4:
            return new MessageBuilder((byte[][][])null, (byte[][][])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (TaggedItem.class) {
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
      registerDefaultInstance(TaggedItem.class, defaultInstance = new TaggedItem());
      // Same number, 93563427, as ItemRequest, but paired with FileSyntax.defaultInstance rather
      // than ProtoSchema's default.
      descriptor = newExtension(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 93563427, ExtensionType.MESSAGE);
   }
}
