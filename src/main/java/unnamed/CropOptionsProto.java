/*
 * Holds a mode int and a LoadOptions reference as a message type whose one dispatch method answers
 * numbered requests from GeneratedMessage. It returns a fixed byte, field info, a fresh instance,
 * a builder, the shared default instance or a lazily created parser. The static block creates
 * DEFAULT_INSTANCE and registers it when the class loads.
 */
package unnamed;

public final class CropOptionsProto extends GeneratedMessage implements MessageOrBuilder {
    public static final CropOptionsProto DEFAULT_INSTANCE;
    public int mode;
    private static volatile MessageParser PARSER;
    public LoadOptions options;

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Codes are one-based: i of 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a
        // builder, 6 DEFAULT_INSTANCE and 7 the parser, while 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new CropOptionsProto();
            case 4:
                return new MessageBuilder((short[][][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CropOptionsProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    private CropOptionsProto() {
    }

    static {
        CropOptionsProto cropOptionsImpl = new CropOptionsProto();
        DEFAULT_INSTANCE = cropOptionsImpl;
        GeneratedMessage.registerDefault(CropOptionsProto.class, cropOptionsImpl);
    }
}
