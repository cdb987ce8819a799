/*
 * A message with an int and two TextValue2 fields that registers itself as an extension of
 * PageRequest; dynamicMethod maps a code to the flag, message info, a new instance, a builder, the
 * shared instance or a parser made once.
 */
package unnamed;

/**
 * The card extension of a square's sync status row (SquareViewBinder): an icon, a title and a
 * status line.
 */
public final class SquareRowData extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareRowData DEFAULT_INSTANCE;
    /** The extension of PageRequest that carries this row; no file gives its number. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;

    public int bitField0;
    public int iconRes;
    public TextValue2 title;
    /**
     * title and status stay null until set, while iconRes and bitField0 start at 0.
     */
    public TextValue2 status;

    private SquareRowData() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns 1 with no stored flag, so every instance reports initialized and the
                // default case has nothing to record.
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SquareRowData();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local copy gives one volatile read on the fast path; the second read under
                // the lock stops two first callers from each building a parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (SquareRowData.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        SquareRowData message = new SquareRowData();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(SquareRowData.class, message);
        // Runs after DEFAULT_INSTANCE is assigned, so the extension is built with a non-null
        // instance; referring to PageRequest.DEFAULT_INSTANCE loads that class here if it has not
        // loaded yet.
        EXTENSION = newExtension(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90000021, ExtensionType.MESSAGE);
    }
}
