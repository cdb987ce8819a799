/*
 * Message type with a name string and a presence bit field, answered by opcode through
 * dynamicMethod. The static block builds and registers the default instance and derives DESCRIPTOR
 * with newExtension on ProtoRegistry's default instance.
 */
package unnamed;

public final class ProfileMessage2 extends GeneratedMessage implements MessageOrBuilder {
 public static final ProfileMessage2 DEFAULT_INSTANCE;
 public static final Descriptor DESCRIPTOR;
 public int bitField0;
 public String name;
 private static volatile MessageParser PARSER;

 private ProfileMessage2() {
  // name starts empty rather than null on every new instance, the default included.
  this.name = "";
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
    ProfileMessage2 message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new ProfileMessage2();
   }
   case 4: {
    return new MessageBuilder((float[][])null, (byte[][][])null, (char[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking: the re-read under the class lock keeps a second parser from being
    // created.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(ProfileMessage2.class) {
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
  ProfileMessage2 message = new ProfileMessage2();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(ProfileMessage2.class, message);
  DESCRIPTOR = newExtension(ProtoRegistry.DEFAULT_INSTANCE, message, message, 122766568, ExtensionType.MESSAGE);
 }
}
