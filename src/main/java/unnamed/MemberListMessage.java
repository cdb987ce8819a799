/*
 * Message type holding a members_ field whose schema objects name MemberMessage.class, answered by
 * opcode through dynamicMethod. The static block only builds and registers the default instance;
 * no DESCRIPTOR is derived.
 */
package unnamed;

public final class MemberListMessage extends GeneratedMessage implements MessageOrBuilder {
 public ProtoList members_;
 public static final MemberListMessage DEFAULT_INSTANCE;
 private static volatile MessageParser PARSER;

 private MemberListMessage() {
  // New instances, the default included, start members_ from ProtobufArrayList.EMPTY rather than
  // null.
  this.members_ = ProtobufArrayList.EMPTY;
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
    MemberListMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", MemberMessage.class};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new MemberListMessage();
   }
   case 4: {
    return new MessageBuilder((byte[][])null, (int[][])null, (byte[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(MemberListMessage.class) {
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
  MemberListMessage message = new MemberListMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(MemberListMessage.class, message);
 }
}
