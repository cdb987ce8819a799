/*
 * Carries a revision, a NestedMessage header and a byte init flag; invoke answers GeneratedMessage
 * with that flag, schema info built on defaultInstance, new instances, a builder, the default
 * instance or a lazily built parser, and otherwise records whether arg was given.
 */
package unnamed;

public final class LogoutRequest extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   private int revision;
   public NestedMessage header;
   private byte initState;
   public static final LogoutRequest defaultInstance;
   public static final Descriptor descriptor;

   private LogoutRequest() {
      // Starts at 2, a value the default branch never writes, so case 0 returns 2 until that
      // branch has run once.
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
         return new LogoutRequest();
      case 4:
         // The null casts pick a MessageBuilder overload.
         return new MessageBuilder((byte[][][]) null, (float[][][]) null, (byte[]) null);
      case 5:
         return defaultInstance;
      case 6:
         MessageParser result;
         // Fast path: a non-null volatile read returns at once; only a null read enters the lock
         // and checks again.
         if ((result = parser) == null) {
            synchronized(LogoutRequest.class) {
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
      LogoutRequest instance = new LogoutRequest();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(LogoutRequest.class, instance);
      descriptor = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 72080230, ExtensionType.MESSAGE);
   }
}
