/*
 * Holds a LoadOptions reference, a width and a mode as a message type served through the numbered
 * dispatch method shared by the other message classes. Its static block creates and registers
 * DEFAULT_INSTANCE, which dispatch returns directly and also uses to build the lazily created
 * parser.
 */
package unnamed;

public final class ImageTransformProto extends GeneratedMessage implements MessageOrBuilder {
    public static final ImageTransformProto DEFAULT_INSTANCE;
    public LoadOptions options;
    public int width;
    public int mode;
    private static volatile MessageParser PARSER;

    /**
     * Private, so instances come only from the static block and dispatch code 4.
     */
    private ImageTransformProto() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The field-info array has four entries, the last of which is
                // Status2.MODE_VERIFIER.
                Object[] objArr = {"", "", "", Status2.MODE_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ImageTransformProto();
            case 4:
                return new MessageBuilder((float[]) null, (float[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means the InstanceParser is built
                // at most once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ImageTransformProto.class) {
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

    static {
        ImageTransformProto imageTransformProto = new ImageTransformProto();
        DEFAULT_INSTANCE = imageTransformProto;
        GeneratedMessage.registerDefault(ImageTransformProto.class, imageTransformProto);
    }

}
