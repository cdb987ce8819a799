/*
 * Defines a message type with three strings, two message-typed fields and an int list, plus a
 * cached initialization byte kept in the field named Byte. Its default instance is passed to G,
 * and no extension descriptor is built here. The a method reads or sets that byte for codes 1 and
 * 2, hands out fresh instances and builders, and lazily creates one shared parser.
 */
package unnamed;

public final class Options2 extends GeneratedMessage implements MessageOrBuilder {
    public String authorEntity = "";
    public String title = "";
    /** The square whose member the action moderates (the member is authorEntity). */
    public String squareId = "";
    /** The action's image (its size message holds the image's URL). */
    public ThumbnailSpec entries;
    /** The visual element that a click on the action logs. */
    public ReportMessage2 action;
    private static volatile MessageParser PARSER;
    /**
     * The initial 2 is never written by a, which only stores 0 or 1, so it marks a state in which
     * nothing has been recorded yet.
     */
    private byte Byte = 2;
    public static final Options2 DEFAULT_INSTANCE = new Options2();
    /**
     * Every new instance, the default one included, starts out pointing at the same static
     * IntArrayList.b object.
     */
    public IntList mode2_ = IntArrayList.b;

    static {
        G(Options2.class, DEFAULT_INSTANCE);
    }

    private Options2() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte;
            case 1:
            default:
                if (obj == null) {
                    initialized = false;
                }
                // Request 2 with a non-null obj stores 1 and with null stores 0; an unknown code
                // does the same.
                Byte = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", Options3.Options4});
            case 3:
                return new Options2();
            case 4:
                return new MessageBuilder((float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked under the class lock, so at most one InstanceParser is ever
                // assigned to PARSER.
                if (messageParser == null) {
                    synchronized (Options2.class) {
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
}
