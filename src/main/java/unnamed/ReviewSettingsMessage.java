/*
 * Message type for review settings: three ReviewFlagsMessage fields, a PageInfo, a
 * MembershipDetails, an int review code and a presence bit field, answered by opcode through
 * dynamicMethod, which also keeps a memoized initialized state. The static block builds and
 * registers the default instance and derives DESCRIPTOR with newExtension on ProtoSchema's default
 * instance.
 */
package unnamed;

public final class ReviewSettingsMessage extends GeneratedMessage implements MessageOrBuilder {
    public ReviewFlagsMessage squareFlags;
    public PageInfo squareInfo;
 public ReviewFlagsMessage detailsB;
 private ReviewSettingsMessage() {
  ProtobufArrayList empty = ProtobufArrayList.EMPTY;
 }
 public static final Descriptor DESCRIPTOR;
 public static final ReviewSettingsMessage DEFAULT_INSTANCE;
 public MembershipDetails detailsA_;
 public int bitField0;
 public ReviewFlagsMessage reviewFlags_;
 public int reviewType_;
 private static volatile MessageParser PARSER;
 /**
  * Starts at 2 on every instance, so case 0 reports 2 until the default branch stores 0 or 1.
  */
 private byte memoizedIsInitialized = (byte)2;

 @Override
 protected final Object dynamicMethod(int method, Object arg) {
  // Opcodes shift down by one: method 1 reads the memoized state at case 0 and method 7 gets the
  // parser at case 6; method 2 and unlisted values fall to default.
  switch(method - 1) {
   case 0: {
    return this.memoizedIsInitialized;
   }
   case 2: {
    ReviewSettingsMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", SquareFieldMask.REVIEW_SETTINGS_VERIFIER, "", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new ReviewSettingsMessage();
   }
   case 4: {
    return new MessageBuilder((int[][])null, (boolean[][])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(ReviewSettingsMessage.class) {
      parser = PARSER;
      if (parser == null) {
       parser = new InstanceParser(DEFAULT_INSTANCE);
       PARSER = parser;
      }
     }
    }

    return parser;
   }
   default: {
    // A null arg stores 0 and any other arg stores 1, whichever opcode reached default.
    this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
    return null;
   }
  }
 }

 static {
  ReviewSettingsMessage message = new ReviewSettingsMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(ReviewSettingsMessage.class, message);
  DESCRIPTOR = newExtension(ProtoSchema.DEFAULT_INSTANCE, message, message,
   79290807, ExtensionType.MESSAGE);
 }
}
