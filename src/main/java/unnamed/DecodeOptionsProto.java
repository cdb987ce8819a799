/*
 * Carries five public int settings and a private flags int as a message type, using the same
 * numbered dispatch, default instance and lazy parser as the other message classes. Unlike those,
 * its constructor seeds non-zero starting values, so the registered DEFAULT_INSTANCE carries them
 * as well.
 */
package unnamed;

public final class DecodeOptionsProto extends GeneratedMessage implements MessageOrBuilder {
    public static final DecodeOptionsProto DEFAULT_INSTANCE;
    public int quality;
    public int format;
    public int density;
    public int orientation;
    public int cacheMode;
    private int flags;
    private static volatile MessageParser PARSER;

    /**
     * Only the static block and dispatch code 4 create instances, so every instance starts from
     * these values.
     */
    private DecodeOptionsProto() {


        // A fresh instance reads quality 2, format 1, density 2, orientation 1 and cacheMode 2
        // instead of 0, while flags is left at 0.
        this.quality = 2;
        this.format = 1;
        this.density = 2;
        this.orientation = 1;
        this.cacheMode = 2;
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
                // The field-info array has eleven entries, five of which are
                // Status2.ENUM_VERIFIER.
                Object[] objArr = {"", "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER, "", Status2.ENUM_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DecodeOptionsProto();
            case 4:
                return new MessageBuilder((boolean[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once outside the lock and again inside it, so only
                // one InstanceParser is ever stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DecodeOptionsProto.class) {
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
        DecodeOptionsProto DecodeOptionsProto = new DecodeOptionsProto();
        DEFAULT_INSTANCE = DecodeOptionsProto;
        GeneratedMessage.registerDefault(DecodeOptionsProto.class, DecodeOptionsProto);
    }
}
