/*
 * Generated message that carries a query string and an int flags field, and registers itself as
 * its class's default instance when the class loads. dispatch answers numbered requests with one
 * of these: an initialized marker, message info, a new instance, a builder, the shared default
 * instance or the parser.
 */
package unnamed;

public final class SearchCollexionsArguments extends GeneratedMessage implements MessageOrBuilder {
   private static volatile MessageParser parser;
   public static final SearchCollexionsArguments DEFAULT_INSTANCE = new SearchCollexionsArguments();
   public int flags;
   public String query = "";

   static {
      GeneratedMessage.registerDefaultInstance(SearchCollexionsArguments.class, DEFAULT_INSTANCE);
   }

   private SearchCollexionsArguments() {
   }

   @Override
   protected final Object dispatch(int methodToInvoke, Object arg0) {
      // methodToInvoke is shifted down by one before matching. For example, a request of 7 reaches
      // case 6 and returns the parser, while 2, or any value outside 1 to 7, falls to the default
      // and yields null.
      switch(methodToInvoke - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fieldInfo = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new SearchCollexionsArguments();
      case 4:
         return new MessageBuilder((char[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser result = parser;
         // Double-checked locking on the class object makes concurrent callers share one
         // InstanceParser.
         if(result == null) {
            synchronized(SearchCollexionsArguments.class) {
               result = parser;
               if(result == null) {
                  result = new InstanceParser(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }

         return result;
      default:
         return null;
      }
   }
}
