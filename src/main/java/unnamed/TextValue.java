/*
 * Wraps a single String text with a private bit field. It follows the same a() dispatch as
 * TagValue: fixed answer 1, D call, construction, builder, default instance and lazily built
 * parser. It is one of the eight classes listed in RequestEnvelope's D array.
 */
package unnamed;

public final class TextValue extends GeneratedMessage implements MessageOrBuilder {
    public static final TextValue DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Initialized at declaration, so text is empty rather than null on every new instance,
     * DEFAULT_INSTANCE included.
     */
    public String text = "";

    static {
        TextValue textValue = new TextValue();
        DEFAULT_INSTANCE = textValue;
        GeneratedMessage.G(TextValue.class, textValue);
    }

    private TextValue() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // a(4, obj) reaches here and returns a new instance distinct from
                // DEFAULT_INSTANCE; obj is ignored.
                return new TextValue();
            case 4:
                return new MessageBuilder((boolean[][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TextValue.class) {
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
