/*
 * Message type for one member, with a display name, an int id and a profile id, answered by opcode
 * through dynamicMethod. The static block builds and registers the default instance and derives no
 * DESCRIPTOR.
 */
package unnamed;

public final class MemberMessage extends GeneratedMessage implements MessageOrBuilder {
 public String displayName;
 public static final MemberMessage DEFAULT_INSTANCE;
 public int id;
 /** The member's profile id, shown as an avatar in a square's header. */
 public String profileId = "";
 private static volatile MessageParser PARSER;

 private MemberMessage() {
  // Both strings start empty rather than null, so displayName and profileId can be read directly
  // on a fresh instance.
  this.displayName = "";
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
    MemberMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new MemberMessage();
   }
   case 4: {
    return new MessageBuilder((float[][])null, (char[][][])null, (byte[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(MemberMessage.class) {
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
  MemberMessage message = new MemberMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(MemberMessage.class, message);
 }
}
