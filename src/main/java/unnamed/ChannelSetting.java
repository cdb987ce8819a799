/*
 * Holds a revision, a NestedMessage header and an initState byte, and answers GeneratedMessage's
 * invoke requests for the stored init flag, schema info, instances, a builder, the default
 * instance or a shared parser. Unlike messages that always report 1, this one keeps the flag in
 * initState and lets invoke overwrite it.
 */
package unnamed;

public final class ChannelSetting extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   private int revision;
   public NestedMessage header;
   private byte initState;
   public static final ChannelSetting defaultInstance;
   public static final Descriptor descriptor;

   private ChannelSetting() {
      // 2 is a value the default branch never writes, so case 0 returns 2 until that branch has
      // run once.
      this.initState = 2;
   }

   @Override
   protected final Object invoke(int method, Object arg) {
      MessageParser current;
      boolean initialized;
      switch(method - 1) {
      case 0:
         return this.initState;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ChannelSetting();
      case 4:
         return new MessageBuilder((int[][]) null, (char[]) null, (int[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         if ((result = parser) == null) {
            synchronized(ChannelSetting.class) {
               current = parser;
               if (parser == null) {
                  result = new InstanceParser(defaultInstance);
                  parser = result;
               } else {
                  result = current;
               }
            }
         }

         return result;
      default:
         // Any code without a case, such as 2, stores 1 when arg is non-null and 0 when it is
         // null, then returns null; invoke(2, null) makes case 0 later return 0.
         if (arg == null) {
            initialized = false;
         } else {
            initialized = true;
         }

         this.initState = (byte)(initialized ? 1 : 0);
         return null;
      }
   }

   static {
      ChannelSetting instance = new ChannelSetting();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(ChannelSetting.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 74333095, ExtensionType.MESSAGE);
   }
}
