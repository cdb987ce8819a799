/*
 * Message type wrapping one NameMessage field with a private presence bit field, answered by
 * opcode through dynamicMethod. The static block builds and registers the default instance and
 * derives DESCRIPTOR with newExtension on SquareAudioState's default instance.
 */
package unnamed;

public final class GroupNameMessage extends GeneratedMessage implements MessageOrBuilder {
 public NameMessage name_;
 private int bitField0;
 public static final Descriptor DESCRIPTOR;
 public static final GroupNameMessage DEFAULT_INSTANCE;
 private static volatile MessageParser PARSER;

 private GroupNameMessage() {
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
    GroupNameMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new GroupNameMessage();
   }
   case 4: {
    return new MessageBuilder((int[][][])null, (boolean[][][])null, (char[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking: the re-read under the class lock keeps a second parser from being
    // created.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(GroupNameMessage.class) {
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
  GroupNameMessage message = new GroupNameMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(GroupNameMessage.class, message);
  DESCRIPTOR = newExtension(SquareAudioState.DEFAULT_INSTANCE, message, message,
   100714290, ExtensionType.MESSAGE);
 }
}
