/*
 * Message type with one string name and an int bits field, dispatched by method number.
 * Initialization is never cached, and the static block builds the shared default before the
 * descriptor under ProtoFile's default.
 */
package unnamed;

public final class ItemRecord3 extends GeneratedMessage implements MessageOrBuilder {
   public String name;
   public int bits;
   public static final Descriptor descriptor;
   public static final ItemRecord3 defaultInstance;
   private static volatile MessageParser PARSER;

   private ItemRecord3() {
      // Empty string rather than null, so the default instance's name is empty.
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         // Any unmatched method number also returns null here, with no side effects.
         default:
            return null;
         case 2:
            Object[] os = new Object[]{"", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new ItemRecord3();
         case 4:
            return new MessageBuilder((float[])null, (float[][])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Double-checked: once the parser exists, the volatile read outside the lock is the
               // only step taken.
               synchronized (ItemRecord3.class) {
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
      registerDefaultInstance(ItemRecord3.class, defaultInstance = new ItemRecord3());
      descriptor = newExtension(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 77440429, ExtensionType.MESSAGE);
   }
}
