/*
 * Declares a message type with three text fields, three booleans and an int, referenced by
 * RefHolderMessage, with a default instance registered with GeneratedMessage when the class
 * initializes. dynamicMethod answers the base class's numbered requests for instances, a builder,
 * message info and a lazily built parser.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage implements MessageOrBuilder {
   public static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
   private static volatile MessageParser PARSER;
   private int depth;
   public String name;
   public String author;
   public String version;
   public boolean enabled;
   public boolean visible;
   public int size;
   /** Whether this is the circle of the people that the viewer follows. */
   public boolean isFollowing;

   private SettingsMessage3() {
      // The three string fields start empty rather than null; the booleans start false and size
      // starts at 0.
      this.name = "";
      this.author = "";
      this.version = "";
   }

   // Generated-message operation dispatch; the index selects the operation.
   @Override
   protected final Object dynamicMethod(int m, Object arg) {
      switch(m - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage3();
         case 4:
            return new MessageBuilder((boolean[][][])null, (char[])null, (short[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Every thread synchronizes on the same class object, so the inner check sees any
               // parser another thread already stored.
               synchronized(SettingsMessage3.class) {
                  parser = PARSER;
                  if (parser == null) {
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
      GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
   }
}
