/*
 * Message type holding a namespace, a name and a suffix, plus a private int bits field. The
 * dispatch method supplies message info, instances, a builder, the default and a lazy parser, and
 * no descriptor is built.
 */
package unnamed;

public final class ResourceName extends GeneratedMessage implements MessageOrBuilder {
   public String namespace;
   public String name;
   public String suffix;
   private int bits;
   public static final ResourceName defaultInstance;
   private static volatile MessageParser PARSER;

   private ResourceName() {
      // All three strings start empty, so a fresh instance, the default included, holds no null
      // string.
      this.namespace = "";
      this.name = "";
      this.suffix = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // Constant 1: this type keeps no cached initialization byte.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", "", "", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new ResourceName();
         case 4:
            return new MessageBuilder((int[][])null, (int[][][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ResourceName.class) {
                  // A second read inside the lock avoids replacing a parser another thread just
                  // created.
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
      registerDefaultInstance(ResourceName.class, defaultInstance = new ResourceName());
   }
}
