/*
 * Protobuf message holding the subscription options sheet's argument: a header message, a list of
 * options and a presence bit field. One default instance is created and registered when the class
 * loads. The dispatch method a returns the memoized flag, a new instance, a builder, the default
 * instance or a parser. The parser is created once under a class lock.
 */
package unnamed;

public final class SubscriptionOptionsFragmentArgs extends GeneratedMessage implements MessageOrBuilder {
   public static final SubscriptionOptionsFragmentArgs DEFAULT_INSTANCE;
   
   /**
    * Bit 1 marks the header as set; the peer reads header only when that bit is on.
    */
   public int bitField0;
   
   /**
    * Starts at 2, which is neither 0 nor 1. The default branch of a overwrites it with 0 when arg
    * is null and 1 otherwise.
    */
   private byte memoizedIsInitialized = 2;

   public ProtoList items;

   public ReportMessage2 header;
   
   static {
      DEFAULT_INSTANCE = new SubscriptionOptionsFragmentArgs();
      GeneratedMessage.G(SubscriptionOptionsFragmentArgs.class, DEFAULT_INSTANCE);
   }

   private SubscriptionOptionsFragmentArgs() {
      // Items start as a shared list instance, not null, so the peer can iterate them without a
      // check.
      this.items = ProtobufArrayList.b;
   }

   @Override
   protected final Object a(int methodToInvoke, Object arg) {
      // The switch runs on methodToInvoke minus one; any value without its own case, including 2,
      // reaches the default branch.
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2: {
            Object objects[] = new Object[]{"", "", SquareSubscriptionOption.class, ""};
            return D(DEFAULT_INSTANCE, "", objects);
         }
         case 3:
            return new SubscriptionOptionsFragmentArgs();
         case 4:
            return new MessageBuilder((float[][][])null, (int[][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            MessageParser parser = SubscriptionOptionsFragmentArgs.parser;
            // The volatile parser is read without a lock, then checked again under the class lock,
            // so only one parser is ever published.
            if (parser == null) {
               synchronized(SubscriptionOptionsFragmentArgs.class) {
                  parser = SubscriptionOptionsFragmentArgs.parser;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     SubscriptionOptionsFragmentArgs.parser = parser;
                  }
               }
            }

            return parser;
         }
         default:
            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }

   private static volatile MessageParser parser;
}
