/*
 * Defines a message type with four public strings, a public bit field, two private booleans and a
 * per-instance initialization byte. One dispatch method, keyed by an operation code, reports or
 * rewrites that byte and otherwise supplies message info, instances, builders, the shared default
 * instance and a lazily built parser. A separate query tests one bit of the public bit field, and
 * the default instance is registered with GeneratedMessage during class initialization.
 */
package unnamed;

public final class TextFieldsMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final TextFieldsMessage DEFAULT_INSTANCE = new TextFieldsMessage();

    public int bitField0;
    private byte memoizedIsInitialized;
    public String title;
    public String body;
    public String author;
    public String summary;
    private boolean hasTitle;
    private boolean hasBody;

    private TextFieldsMessage() {
        // The flag starts at 2 and all four strings start empty, so no string field of a new
        // instance is null.
        this.memoizedIsInitialized = 2;
        this.title = "";
        this.body = "";
        this.author = "";
        this.summary = "";
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Seven descriptor entries go into a fresh array for each call.
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new TextFieldsMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((float[][])null, (short[][][])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TextFieldsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                boolean isNull = obj == null;
                // A null obj stores 0 and anything else stores 1, and case 0 returns the stored
                // value afterwards.
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    /**
     * Tests bit 5 of bitField0, which is the mask 32. For 33 the AND gives 32 and the method
     * returns true; for 31 it gives 0 and returns false. Because bitField0 is public, the answer
     * depends on whatever code writes that field.
     */
    public final boolean hasRequiredBit() {
        return (this.bitField0 & (1 << 5)) != 0;
    }

    static {
        GeneratedMessage.registerDefaultInstance(
            TextFieldsMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
