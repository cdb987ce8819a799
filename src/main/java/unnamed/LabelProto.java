/*
 * Message that carries VideoFragment's playback arguments: text is the video URI, extras a string
 * map that is passed as request headers, and the flags bits say which optional fields count (2 for
 * position, 4 for style).
 */
package unnamed;

/**
 * Proto arguments of {@link VideoFragment}.
 */
public final class LabelProto extends GeneratedMessage implements MessageOrBuilder {
   public int flags;
   public int position;
   public LabelStyleProto style;

   public String text = "";
   public ProtoMapField extras = ProtoMapField.EMPTY;

   private LabelProto() {
   }

   private static volatile MessageParser parser;
   public static final LabelProto DEFAULT_INSTANCE;

   /**
    * Answers each numbered request from the base class: code 1 gives the byte 1, 3 the message
    * info, 4 a new empty message, 5 a builder, 6 the shared default and 7 the parser; code 2 and
    * all other codes give null.
    */
   @Override
   protected final Object dispatch(int type, Object message) {
      switch (type - 1) {
         case 0:
            return (byte) 1;

         case 2: {
            Object[] os = {"", "", "", "", "", ValidationSpec.SPEC};
            return newMessageInfo(DEFAULT_INSTANCE,
                  "", os);
         }

         case 3:
            return new LabelProto();

         case 4:
            return new MessageBuilder((boolean[][][]) null, (char[][]) null, (byte[]) null);

         case 5:
            return DEFAULT_INSTANCE;

         case 6: {
            // Double-checked locking: the volatile read lets later calls skip the lock, and the
            // second read inside the lock stops two threads from both creating a parser.
            MessageParser parser1 = parser;
            if (parser1 == null) {
               synchronized (LabelProto.class) {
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
      LabelProto label2 = new LabelProto();
      DEFAULT_INSTANCE = label2;
      GeneratedMessage.registerDefaultInstance(LabelProto.class, label2);
   }
}
