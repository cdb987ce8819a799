/*
 * Message type for group settings: an owner_ field, a title, maxMembers, a private boolean and a
 * presence bit field, answered by opcode through dynamicMethod. The static helpers markEnabled and
 * setFlagsSet make identical changes. The static block builds and registers the default instance
 * and derives DESCRIPTOR with newExtension on ProtoRegistry's default instance.
 */
package unnamed;

public final class GroupSettingsMessage extends GeneratedMessage implements MessageOrBuilder {
 public CardRequestSpec owner_;
 private boolean flagsSet;
 private static volatile MessageParser PARSER;
 public int bitField0;
 public String title;
 public int maxMembers;
 public static final Descriptor DESCRIPTOR;
 public static final GroupSettingsMessage DEFAULT_INSTANCE;

 /** Sets the enabled flag, with its presence bit 8 (between owner_ at 4 and maxMembers at 0x10). */
 public static void markEnabled(GroupSettingsMessage message) {
  // OR-ing touches only bit 8 and leaves the other presence bits intact, so repeated calls change
  // nothing further.
  message.bitField0 |= 8;
  message.flagsSet = true;
 }

 private GroupSettingsMessage() {
  this.title = "";
  // Every new instance, the default included, starts with maxMembers at 1 rather than 0 and an
  // empty title rather than null.
  this.maxMembers = 1;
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
    GroupSettingsMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", "", "", "", SquareFieldMask.GROUP_SETTINGS_VERIFIER};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new GroupSettingsMessage();
   }
   case 4: {
    return new MessageBuilder((byte[][][])null, (char[])null, (int[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(GroupSettingsMessage.class) {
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

 // Marks the flag as present (bit 8 of bitField0) and sets it.
 public static void setFlagsSet(GroupSettingsMessage message) {
  message.bitField0 |= 8;
  message.flagsSet = true;
 }

 static {
  GroupSettingsMessage message = new GroupSettingsMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(GroupSettingsMessage.class, message);
  DESCRIPTOR = newExtension(ProtoRegistry.DEFAULT_INSTANCE, message, message,
   78132503, ExtensionType.MESSAGE);
 }
}
