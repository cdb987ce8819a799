/*
 * Message type with a private presence bit field and an int limit, answered by opcode through
 * dynamicMethod. The static block builds and registers the default instance and derives DESCRIPTOR
 * with newExtension on SquareAudioState's default instance.
 */
package unnamed;

public final class GroupLimitMessage extends GeneratedMessage implements MessageOrBuilder {
 public static final Descriptor DESCRIPTOR;
 public static final GroupLimitMessage DEFAULT_INSTANCE;
 private int bitField0;
 public int limit_;
 private static volatile MessageParser PARSER;

 private GroupLimitMessage() {
 }

 @Override
 protected final Object dynamicMethod(int method, Object arg) {
  // Opcodes shift down by one: method 1 lands on case 0 and method 7 on case 6; method 2 and
  // unlisted values return null.
  switch(method - 1) {
   case 0: {
    return (byte)1;
   }
   case 2: {
    GroupLimitMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new GroupLimitMessage();
   }
   case 4: {
    return new MessageBuilder((boolean[])null, (short[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking: the re-read under the class lock keeps a second parser from being
    // created.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(GroupLimitMessage.class) {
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
    return null;
   }
  }
 }

 static {
  GroupLimitMessage message = new GroupLimitMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(GroupLimitMessage.class, message);
  DESCRIPTOR = newExtension(SquareAudioState.DEFAULT_INSTANCE, message, message,
   101365709, ExtensionType.MESSAGE);
 }
}
