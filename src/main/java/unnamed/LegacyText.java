/*
 * Wraps one String, legacyValue, with a private bit field. The @Deprecated mark makes compilers
 * warn where it is used elsewhere. It is the third class passed in RequestEnvelope's D array,
 * after Profile and ItemRecord.
 */
package unnamed;

@Deprecated
public final class LegacyText extends GeneratedMessage implements MessageOrBuilder {
    public static final LegacyText DEFAULT_INSTANCE;
    private int bitField0;
    public String legacyValue = "";

    static {
        LegacyText legacyText = new LegacyText();
        DEFAULT_INSTANCE = legacyText;
        GeneratedMessage.G(LegacyText.class, legacyText);
    }

    private LegacyText() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Example: a(3, null) reaches case 2 and returns what D yields for DEFAULT_INSTANCE, while
        // a(4, null) returns a new, separate LegacyText.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LegacyText();
            case 4:
                return new MessageBuilder((int[][]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LegacyText.class) {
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

    private static volatile MessageParser PARSER;
}
