/*
 * Describes a message with offset and pageSize ints, a query string, an EntryList sortOrder, a
 * TextValue2 filter, a ThumbnailSpec source and the int bitField0. a dispatches the operation
 * codes, and its message info includes ModeValidator.validator9 after the strings. Unlike several
 * sibling types it builds no descriptor; its static block only registers the default.
 */
package unnamed;

public final class ContentRequest extends AbstractProto implements MessageOrBuilder {
    /** Presence bits of the fields, as the files set them. */
    public int bitField0;
    /**
     * The constructor sets nothing, so each field takes its initializer: query is "" and
     * initialized is 2.
     */
    private ContentRequest() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ModeValidator.validator9};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ContentRequest();
            case 4:
                return new MessageBuilder2((short[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ContentRequest.class) {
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
                // Nothing is returned here; the only effect is the stored flag, which code 1 reads
                // back.
                return null;
        }
    }

    public static final ContentRequest defaultInstance = new ContentRequest();
    private static volatile MessageParser parser;
    public int offset;
    public int pageSize;
    private byte initialized = 2;
    /**
     * Starting at "" means a fresh or default request reports an empty query rather than null.
     */
    public String query = "";
    public EntryList sortOrder;
    public TextValue2 filter;
    public ThumbnailSpec source;

    static {
        GeneratedMessage.registerDefaultInstance(ContentRequest.class, defaultInstance);
    }

}
