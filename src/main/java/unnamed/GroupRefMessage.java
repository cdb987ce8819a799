/*
 * Message type with one group_ field of type CardRequestSpec and a presence bit field, answered by
 * opcode through dynamicMethod. The static block builds and registers the default instance and
 * derives DESCRIPTOR with newExtension on ProtoRegistry's default instance.
 */
package unnamed;

public final class GroupRefMessage extends GeneratedMessage implements MessageOrBuilder {
 public int bitField0;
 public static final Descriptor DESCRIPTOR;
 public static final GroupRefMessage DEFAULT_INSTANCE;
 public CardRequestSpec group_;
 private static volatile MessageParser PARSER;

 private GroupRefMessage() {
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
    GroupRefMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new GroupRefMessage();
   }
   case 4: {
    // The null arguments, cast to array types, only pick which MessageBuilder constructor overload
    // runs; they carry no data.
    return new MessageBuilder((short[][])null, (int[][][])null, (short[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking: the re-read under the class lock keeps a second parser from being
    // created.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(GroupRefMessage.class) {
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
  GroupRefMessage groupRefMessage = new GroupRefMessage();
  DEFAULT_INSTANCE = groupRefMessage;
  registerDefaultInstance(GroupRefMessage.class, groupRefMessage);
  DESCRIPTOR = newExtension(ProtoRegistry.DEFAULT_INSTANCE, groupRefMessage, groupRefMessage,
   96156851, ExtensionType.MESSAGE);
 }
}
