/*
 * Message type with a presence bit field and an int count, answered by opcode through
 * dynamicMethod. The static block builds and registers the one default instance, then derives
 * DESCRIPTOR from it with newExtension on FileSyntax's default instance.
 */
package unnamed;

public final class CountMessage extends GeneratedMessage implements MessageOrBuilder {
 public static final Descriptor DESCRIPTOR;
 public static final CountMessage DEFAULT_INSTANCE;
 public int bitField0;
 public int count_;
 private static volatile MessageParser PARSER;

 private CountMessage() {
 }

 @Override
 protected final Object dynamicMethod(int method, Object arg) {
  // Opcodes are shifted down by one: method 1 lands on case 0 and method 7 on case 6, while method
  // 2 and any unlisted value return null.
  switch(method - 1) {
   case 0: {
    return (byte)1;
   }
   case 2: {
    CountMessage message = DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", SquareFieldMask.COUNT_VERIFIER};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new CountMessage();
   }
   case 4: {
    return new MessageBuilder((int[][][])null, (float[][][])null, (byte[])null);
   }
   case 5: {
    return DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking on the volatile PARSER: callers that find it set skip the lock, and
    // the re-read inside it keeps two threads from each creating a parser.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized(CountMessage.class) {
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
  CountMessage message = new CountMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(CountMessage.class, message);
  DESCRIPTOR = newExtension(FileSyntax.DEFAULT_INSTANCE, message, message,
   122766568, ExtensionType.MESSAGE);
 }
}
