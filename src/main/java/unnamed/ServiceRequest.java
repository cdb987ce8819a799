/*
 * Message type with a list of values, a private Payload, an int bitField0_ and a cached
 * initialization byte. OptionSet.class is among the objects passed to newMessageInfo, and the
 * static block registers the default before building a descriptor from it under ProtoSchema's
 * default.
 */
package unnamed;

public final class ServiceRequest extends GeneratedMessage implements MessageOrBuilder {
   public ProtoList values;
   private Payload payload;
   public static final Descriptor descriptor;
   public static final ServiceRequest defaultInstance;
   private int bitField0_;
   private byte memoizedIsInitialized;
   private static volatile MessageParser PARSER;

   private ServiceRequest() {
      // 2 is the unset marker; case 1 overwrites it with 0 or 1.
      this.memoizedIsInitialized = 2;
      // Shares the EMPTY list constant, so a new instance starts with zero values.
      this.values = ProtobufArrayList.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            // Method numbers outside 1 to 7 fall through to this store as well.
            this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
            return null;
         case 2:
            Object[] os = new Object[]{"", "", OptionSet.class, ""};
            return newMessageInfo(defaultInstance, "", os);
         case 3:
            return new ServiceRequest();
         case 4:
            return new MessageBuilder((int[])null, (float[])null, (byte[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ServiceRequest.class) {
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
      registerDefaultInstance(ServiceRequest.class, defaultInstance = new ServiceRequest());
      descriptor = newExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 85573332, ExtensionType.MESSAGE);
   }
}
