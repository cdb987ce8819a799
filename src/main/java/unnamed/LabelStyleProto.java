/*
 * Style message nested in LabelProto; VideoFragment.onCreate turns its alignment (default 1) into
 * the end-of-playback behaviour through Utils.getNumber.
 */
package unnamed;

public final class LabelStyleProto extends GeneratedMessage implements MessageOrBuilder {
   public int alignment = 1;
   public int bits;

   private LabelStyleProto() {
   }

   private static volatile MessageParser parser;
   public static final LabelStyleProto DEFAULT_INSTANCE;

   @Override
   protected final Object dispatch(int type, Object message) {
      // Uses the same request codes as LabelProto.dispatch; code 3 builds message info that
      // includes FieldPresencePredicate.alignmentVerifier.
      switch (type - 1) {
         case 0:
            return (byte) 1;

         case 2: {
            Object[] os = {"", "", FieldPresencePredicate.alignmentVerifier};
            return newMessageInfo(DEFAULT_INSTANCE,
                  "", os);
         }

         case 3:
            return new LabelStyleProto();

         case 4:
            return new MessageBuilder((int[]) null, (byte[][][]) null, (byte[]) null);

         case 5:
            return DEFAULT_INSTANCE;

         case 6: {
            // Creates the parser at most once under the class lock; the volatile field makes the
            // stored parser visible to other threads.
            MessageParser parser1 = parser;
            if (parser1 == null) {
               synchronized (LabelStyleProto.class) {
                  parser1 = parser;
                  if (parser1 == null) {
                     parser1 = new InstanceParser(DEFAULT_INSTANCE);
                     parser = parser1;
                  }
               }
            }

            return parser1;
         }

         default:
            return null;
      }
   }

   static {
      // Registered when the class loads, so lookups by class find this default.
      LabelStyleProto style2 = new LabelStyleProto();
      DEFAULT_INSTANCE = style2;
      GeneratedMessage.registerDefaultInstance(LabelStyleProto.class, style2);
   }
}
