/*
 * Message type holding a name, a count, an action code, a square id and two flag words, answered
 * by opcode through dynamicMethod. Its schema objects end with
 * SquareFieldMask.GROUP_INFO_VERIFIER. The static block builds and registers the default instance
 * and derives DESCRIPTOR with newExtension on ProtoFile's default instance.
 */
package unnamed;

public final class GroupInfoMessage extends GeneratedMessage implements MessageOrBuilder {
 private GroupInfoMessage() {
 }
 public String name = "";
 public static final Descriptor DESCRIPTOR;
 public static final GroupInfoMessage DEFAULT_INSTANCE;
 public int bitField0;
 public int count_;
 /** The EditViewerMembership request's fields: the ActionType number (bit 2) and the square (bit 1). */
 public int action;
 public int fieldFlags;
 public String squareId = "";
 /** The method that this request is sent with (EditViewerMembership). */
 public static final Descriptor METHOD;
 private static volatile MessageParser PARSER;

 @Override
 protected final Object dynamicMethod(int method, Object arg) {
  // Opcodes are shifted down by one: method 1 lands on case 0 and method 7 on case 6, while method
  // 2 and any unlisted value return null.
  switch(method - 1) {
   case 0: {
    return (byte)1;
   }
   case 2: {
    GroupInfoMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", "", SquareFieldMask.GROUP_INFO_VERIFIER};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new GroupInfoMessage();
   }
   case 4: {
    return new MessageBuilder((short[])null, (float[])null, (byte[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking: the re-read under the class lock keeps a second thread from creating
    // another parser once the first has stored one.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(GroupInfoMessage.class) {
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
  GroupInfoMessage message = new GroupInfoMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(GroupInfoMessage.class, message);
  DESCRIPTOR = newExtension(ProtoFile.DEFAULT_INSTANCE, message, message, 79290807, ExtensionType.MESSAGE);
  // METHOD is assigned the very same object as DESCRIPTOR, so the two names always refer to one
  // extension.
  METHOD = DESCRIPTOR;
 }
}
