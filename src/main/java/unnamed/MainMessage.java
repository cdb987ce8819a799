/*
 * Defines a message type that gathers many scalar, string and nested fields, including
 * FlagMessage, TextFieldsMessage and ItemList2 parts. Its dynamicMethod keeps per-instance state:
 * request 1 reads a memoized byte, and requests that no case handles overwrite that byte. The
 * remaining cases build message info, instances or a builder, or return the default or a lazily
 * created parser.
 */
package unnamed;

public final class MainMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final MainMessage defaultInstance = new MainMessage();
   public int version;
   public BoolMessage flag;
   public long timestamp;
   public boolean enabled;
   public boolean visible;
   public long duration;
   public Grid grid;
   public boolean ready;
   public TextFieldsMessage text;
   public ItemList2 items;
   public CounterInfoMessage counter;
   public FlagMessage flags;
   private boolean locked;
   private boolean pinned;
   /**
    * Starts at 2, a value the default branch never writes, so 2 means the byte has not yet been
    * set; afterwards it holds 0 or 1.
    */
   private byte memoizedIsInitialized = 2;
   private String label = "";
   private String caption = "";
   public String name = "";
   public String description = "";
   private String token = "";
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(MainMessage.class, defaultInstance);
   }

   private MainMessage() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new MainMessage();
         case 4:
            return new MessageBuilder((char[][])null, (byte[])null, (char[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(MainMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            // Any request number not handled above, such as 2 or 8, lands here. A null arg stores
            // 0, anything else stores 1, and the call returns null.
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }
}
