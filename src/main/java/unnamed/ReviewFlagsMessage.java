/*
 * Message type of boolean flags plus details_ and extra_ message fields and a presence bit field,
 * answered by opcode through dynamicMethod. Every boolean starts false, since neither the
 * constructor nor an initializer sets one. The static block builds and registers the default
 * instance and derives no DESCRIPTOR.
 */
package unnamed;

public final class ReviewFlagsMessage extends GeneratedMessage implements MessageOrBuilder {
 public int bitField0;
 public EmptyMessage5 details_;
 public boolean flagB;
 public boolean flagA;
 private static volatile MessageParser PARSER;
 public static final ReviewFlagsMessage DEFAULT_INSTANCE;
 public boolean flagC;
 public boolean flagD;
 public SquareProfileLinks extra_;
 public boolean flagE;
 /** The viewer's standing in the square as its header reads it (SquareCardProvider). */
 public boolean owner;
 public boolean allowInvites;
 public boolean manageState;
 public boolean notifyState;
 public boolean showDetails;

 private ReviewFlagsMessage() {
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
    ReviewFlagsMessage message = ReviewFlagsMessage.DEFAULT_INSTANCE;
    String info = "";
    Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
    return buildMessageInfo(message, info, objects);
   }
   case 3: {
    return new ReviewFlagsMessage();
   }
   case 4: {
    // The null arguments, cast to array types, only pick which MessageBuilder constructor overload
    // runs; they carry no data.
    return new MessageBuilder((short[][])null, (byte[][])null);
   }
   case 5: {
    return ReviewFlagsMessage.DEFAULT_INSTANCE;
   }
   case 6: {
    // Double-checked locking on the volatile PARSER: callers that find it set skip the lock, and
    // the re-read inside it keeps two threads from each creating a parser.
    MessageParser parser = ReviewFlagsMessage.PARSER;
    if (parser == null) {
     synchronized(ReviewFlagsMessage.class) {
      parser = ReviewFlagsMessage.PARSER;
      if (parser == null) {
       parser = new InstanceParser(ReviewFlagsMessage.DEFAULT_INSTANCE);
       ReviewFlagsMessage.PARSER = parser;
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
  ReviewFlagsMessage message = new ReviewFlagsMessage();
  DEFAULT_INSTANCE = message;
  registerDefaultInstance(ReviewFlagsMessage.class, message);
 }
}
