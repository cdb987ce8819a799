/*
 * Message type with profile_ and group_ fields and a presence bit field, answered by opcode
 * through dynamicMethod, which also keeps a memoized initialized state. The static block builds
 * and registers the default instance and derives DESCRIPTOR with newExtension on FileSyntax's
 * default instance.
 */
package unnamed;

public final class GroupMemberMessage extends GeneratedMessage implements MessageOrBuilder {
 public static final Descriptor DESCRIPTOR;
 public static final GroupMemberMessage DEFAULT_INSTANCE;
 public ItemList3 profile_;
 private byte memoizedIsInitialized;
 public int bitField0;
 public ProtoContainerRecord group_;
 private static volatile MessageParser PARSER;

 private GroupMemberMessage() {
  // 2 marks the state as not yet stored, so case 0 reports 2 until the default branch writes 0 or
  // 1.
  this.memoizedIsInitialized = (byte)2;
 }

 @Override
 protected final Object dynamicMethod(int method, Object arg) {
  // Opcodes shift down by one: method 1 reads the memoized state at case 0 and method 7 gets the
  // parser at case 6; method 2 and unlisted values fall to default.
  switch(method - 1) {
   case 0: {
    return this.memoizedIsInitialized;
   }
   case 2: {
    GroupMemberMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new GroupMemberMessage();
   }
   case 4: {
    return new MessageBuilder((char[])null, (char[][])null, (short[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(GroupMemberMessage.class) {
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
  GroupMemberMessage message = new GroupMemberMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(GroupMemberMessage.class, message);
  DESCRIPTOR = newExtension(FileSyntax.DEFAULT_INSTANCE, message, message,
   78132503, ExtensionType.MESSAGE);
 }
}
