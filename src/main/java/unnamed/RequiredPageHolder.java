/*
 * A message holding one PageRequest and a bit field, also published as an extension descriptor
 * under number 142410605 on PageRequest. The static block comes after the methods but still runs
 * at class load. It fills both default instance fields with the same object before building the
 * descriptor from it.
 */
package unnamed;

/** A page request that must be set (bit 1 of bitField), carried as an extension of a page request. */
public final class RequiredPageHolder extends GeneratedMessage implements MessageOrBuilder {
   public static final RequiredPageHolder defaultInstance;
   public static final RequiredPageHolder DEFAULT_INSTANCE;
   public static final Descriptor descriptor;
   private static volatile MessageParser PARSER;
   public int bitField;
   public PageRequest page;

   private RequiredPageHolder() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      // Case 0 always answers 1 rather than a stored byte, and case 1 shares the null result of
      // default, so nothing is recorded here.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(defaultInstance, "", null);
         case 3:
            return new RequiredPageHolder();
         case 4:
            return new MessageBuilder((float[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (RequiredPageHolder.class) {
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
      registerDefaultInstance(RequiredPageHolder.class, defaultInstance = DEFAULT_INSTANCE = new RequiredPageHolder());
      descriptor = newExtension(PageRequest.defaultInstance, defaultInstance, defaultInstance, 142410605, ExtensionType.MESSAGE);
   }
}
