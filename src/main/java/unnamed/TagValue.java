/*
 * Wraps one String label, initialized to an empty string, with a private bit field. Case 0 of a()
 * returns 1 and the default branch changes nothing. This class therefore holds no per-instance
 * initialization state.
 */
package unnamed;

public final class TagValue extends GeneratedMessage implements MessageOrBuilder {
    public static final TagValue DEFAULT_INSTANCE;
    private int bitField0;
    public String label = "";

    static {
        TagValue tagValue = new TagValue();
        DEFAULT_INSTANCE = tagValue;
        GeneratedMessage.G(TagValue.class, tagValue);
    }

    private TagValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A two-entry array, the same size that TextValue, TitleValue and LegacyText pass.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TagValue();
            case 4:
                // The typed nulls only steer overload selection; being null, they pass no data to
                // the builder.
                return new MessageBuilder((short[][][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TagValue.class) {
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
