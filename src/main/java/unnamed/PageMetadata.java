/*
 * Describes a message with ints bitField0, flags and pageNumber, TextValue2 content and header,
 * and four ReportMessage2 fields: pressedStyle, style, left and right. a dispatches the operation
 * codes, and the parser is created once and reused. Its static block only registers the default,
 * and no descriptor is built.
 */
package unnamed;

public final class PageMetadata extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public TextValue2 content;
    public ReportMessage2 pressedStyle;
    public ReportMessage2 style;
    public int flags;
    /**
     * The empty constructor leaves every message field null and every int zero until it is set.
     */
    private PageMetadata() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new PageMetadata();
            case 4:
                return new MessageBuilder((int[][]) null, (short[][]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                // Copying the volatile field into localParser once avoids a second volatile read
                // on the common path, where the parser already exists.
                if (localParser == null) {
                    synchronized (PageMetadata.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Memoizes whether the message is initialized.
                initialized = obj == null ? (byte) 0 : (byte) i;
                return null;
        }
    }

    public static final PageMetadata defaultInstance = new PageMetadata();
    private static volatile MessageParser parser;
    public int pageNumber;
    private byte initialized = 2;
    public ReportMessage2 left;
    public ReportMessage2 right;
    public TextValue2 header;

    static {
        GeneratedMessage.registerDefaultInstance(PageMetadata.class, defaultInstance);
    }

}
