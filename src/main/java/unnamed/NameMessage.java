/*
 * Message type with first and last name strings and a presence bit field, answered by opcode
 * through dynamicMethod. The static block builds and registers the default instance and derives no
 * DESCRIPTOR.
 */
package unnamed;

public final class NameMessage extends GeneratedMessage implements MessageOrBuilder {
 public int bitField0;
 public static final NameMessage DEFAULT_INSTANCE;
 public String firstName;
 public String lastName;
 private static volatile MessageParser PARSER;

 private NameMessage() {
  // Both names start empty rather than null on every new instance, the default included.
  this.firstName = "";
  this.lastName = "";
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
    NameMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new NameMessage();
   }
   case 4: {
    return new MessageBuilder((byte[])null, (int[])null, (short[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(NameMessage.class) {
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
  NameMessage message = new NameMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(NameMessage.class, message);
 }
}
