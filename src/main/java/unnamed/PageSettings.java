/*
 * Message type carrying one PageRequest payload, a private int bits field and a cached
 * initialization byte. Dispatch by method number returns the cached byte, stores a new one, builds
 * message info, creates instances or builders, or returns the shared default or a lazily made
 * parser.
 */
package unnamed;

/** The answer to a poll vote (PollVoteMixin): the poll's card as it stands after the vote. */
public final class PageSettings extends GeneratedMessage implements MessageOrBuilder {
   public PageRequest payload;
   private int bits;
   private byte memoizedIsInitialized;
   public static final Descriptor descriptor;
   public static final PageSettings defaultInstance;
   private static volatile MessageParser PARSER;

   private PageSettings() {
      // 2 lies outside the 0 and 1 that case 1 stores, so it shows that nothing has been recorded.
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
            return null;
         case 2:
            Object[] os = new Object[]{"", ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new PageSettings();
         case 4:
            return new MessageBuilder((short[][])null, (short[][])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Locking the class serializes first-time parser creation.
               synchronized (PageSettings.class) {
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
      registerDefaultInstance(PageSettings.class, defaultInstance = new PageSettings());
      // Reuses the number 82977297 from PageDetail, paired here with ProtoSchema's default.
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 82977297, ExtensionType.MESSAGE);
   }
}
