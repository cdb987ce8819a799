/*
 * Message type with profile_ and group_ fields and a presence bit field, answered by opcode
 * through dynamicMethod, which also keeps a memoized initialized state. The static block builds
 * and registers the default instance and derives DESCRIPTOR with newExtension on FileSyntax's
 * default instance.
 */
package unnamed;

public final class JoinRequestMessage extends GeneratedMessage implements MessageOrBuilder {
 public static final Descriptor DESCRIPTOR;
 public static final JoinRequestMessage DEFAULT_INSTANCE;
 public ItemList3 profile_;
 private static volatile MessageParser PARSER;
 public int bitField0;
 public ProtoContainerRecord group_;
 private byte memoizedIsInitialized;

 @Override
 protected final Object dynamicMethod(int method, Object arg) {
  // Opcodes shift down by one: method 1 reads the memoized state at case 0 and method 7 gets the
  // parser at case 6; method 2 and unlisted values fall to default.
  switch(method - 1) {
   case 0: {
    return this.memoizedIsInitialized;
   }
   case 2: {
    JoinRequestMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new JoinRequestMessage();
   }
   case 4: {
    return new MessageBuilder((boolean[])null, (float[][])null, (short[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(JoinRequestMessage.class) {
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

 private JoinRequestMessage() {
  // 2 marks the state as not yet stored, so case 0 reports 2 until the default branch writes 0 or
  // 1.
  this.memoizedIsInitialized = (byte)2;
 }

 static {
  JoinRequestMessage message = new JoinRequestMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(JoinRequestMessage.class, message);
  DESCRIPTOR = newExtension(FileSyntax.DEFAULT_INSTANCE, message, message,
   96156851, ExtensionType.MESSAGE);
 }
}
