/*
 * Protocol message holding an entity id, a collexion id, a following flag and a preview, with
 * bitField0 recording which fields have been set. dynamicMethod dispatches the runtime's
 * per-message operations by number. The static block builds and registers the default instance
 * used as the template for builders and parsing.
 */
package unnamed;

public final class FollowConsentState extends GeneratedMessage implements MessageOrBuilder {
   public static final FollowConsentState DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public int bitField0;
   public String entityId;
   public String collexionId;
   public boolean following;
   public CodeRange preview;
   /**
    * 2 means not yet computed; the default branch of dynamicMethod replaces it with 0 or 1.
    */
   private byte memoizedIsInitialized = 2;

   private FollowConsentState() {
      this.entityId = "";
      this.collexionId = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      int initialized = 1;
      // Cases are offset by one: method 1 reads the memoized flag, 3 returns message info, 4 a new
      // instance, 5 a builder, 6 the default instance and 7 the parser.
      switch (method - 1) {
         case 0:
            return memoizedIsInitialized;
         case 2:
            {
               Object[] objectsToBeCopied = new Object[]{"", "", "", "", ""};
               return newMessageInfo(DEFAULT_INSTANCE, "",
                       objectsToBeCopied);
            }
         case 3:
            return new FollowConsentState();
         case 4:
            return new MessageBuilder((byte[][][]) null, (boolean[][][]) null, (short[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            {
               // Checked again under the class lock so only one parser is created and then shared.
               MessageParser parser = PARSER;
               if (parser == null) {
                  synchronized (FollowConsentState.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new InstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            }
         default:
            // Any other method number, including 2, lands here and stores 0 for a null argument
            // and 1 otherwise.
            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) initialized;
            return null;
      }
   }

   static {
      FollowConsentState followConsentState = new FollowConsentState();
      DEFAULT_INSTANCE = followConsentState;
      GeneratedMessage.registerDefaultInstance(FollowConsentState.class, DEFAULT_INSTANCE);
   }
}
