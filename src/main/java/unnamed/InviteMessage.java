/*
 * Message type with a group_ field of type CardRequestSpec, an inviter_ field of type ReviewInfo
 * and a presence bit field, answered by opcode through dynamicMethod. The static block builds and
 * registers the default instance and derives DESCRIPTOR with newExtension on ProtoRegistry's
 * default instance.
 */
package unnamed;

public final class InviteMessage extends GeneratedMessage implements MessageOrBuilder {
 public static final Descriptor DESCRIPTOR;
 public static final InviteMessage DEFAULT_INSTANCE;
 public CardRequestSpec group_;
 public int bitField0;
 public ReviewInfo inviter_;
 private static volatile MessageParser PARSER;

 private InviteMessage() {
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
    InviteMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new InviteMessage();
   }
   case 4: {
    // The null arguments, cast to array types, only pick which MessageBuilder constructor overload
    // runs; they carry no data.
    return new MessageBuilder((char[][])null, (short[][])null, (char[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(InviteMessage.class) {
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
  InviteMessage message = new InviteMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(InviteMessage.class, message);
  DESCRIPTOR = newExtension(ProtoRegistry.DEFAULT_INSTANCE, message, message, 96150302, ExtensionType.MESSAGE);
 }
}
