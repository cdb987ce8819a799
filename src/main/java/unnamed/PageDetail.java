/*
 * Message type with two strings, a nested PageInfo and an int bits field. The dispatch method
 * hands the runtime its message info, instances, builder, default and parser, and the static block
 * derives a descriptor from the default.
 */
package unnamed;

public final class PageDetail extends GeneratedMessage implements MessageOrBuilder {
   public String name;
   public String label;
   public PageInfo info;
   public int bits;
   public static final Descriptor descriptor;
   public static final PageDetail defaultInstance;
   private static volatile MessageParser PARSER;

   private PageDetail() {
      // Both strings start empty, not null, on every new instance including the default.
      this.name = "";
      this.label = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // This type keeps no cached byte, so case 0 always answers 1.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", "", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new PageDetail();
         case 4:
            return new MessageBuilder((byte[][][])null, (char[][][])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (PageDetail.class) {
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
      // The same number, 82977297, is used by PageSettings under ProtoSchema's default.
      registerDefaultInstance(PageDetail.class, defaultInstance = new PageDetail());
      descriptor = newExtension(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 82977297, ExtensionType.MESSAGE);
   }
}
