/*
 * A small generated message with one int type and its presence bits; the execution manager builds
 * its completion markers from it. dynamicMethod answers the message runtime by number:
 * initialization flag, message info, new instance, builder, default instance and parser.
 */
package unnamed;

public final class PlusOneExecutionType extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PlusOneExecutionType DEFAULT_INSTANCE;
    public int presenceBits;
    public int type;

    static {
        PlusOneExecutionType plusOneExecutionType = new PlusOneExecutionType();
        DEFAULT_INSTANCE = plusOneExecutionType;
        // Registers the default instance so the runtime can look it up by class.
        GeneratedMessage.registerDefaultInstance(PlusOneExecutionType.class, plusOneExecutionType);
    }

    private PlusOneExecutionType() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Switches on i - 1; any number not listed returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FieldPresencePredicate.hasField0 is passed as the verifier in the message info.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldPresencePredicate.hasField0});
            case 3:
                return new PlusOneExecutionType();
            case 4:
                return new MessageBuilder((byte[][]) null, (byte[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking: PARSER is volatile,
                // the class lock is taken only while it is null, and it is read again inside the
                // lock so only one parser is stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PlusOneExecutionType.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
