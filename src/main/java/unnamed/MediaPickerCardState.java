/*
 * Message class that carries one card's state: its MediaCardData, a label string and a selected
 * flag, with a registered default instance. The static block also creates an extension that
 * attaches this message to PageRequest under field number 106613276, which
 * MediaPickerCardPresenter reads in bindView. dynamicMethod answers the framework's operation
 * codes and lazily builds a single parser.
 */
package unnamed;

public final class MediaPickerCardState extends GeneratedMessage implements MessageOrBuilder {
    public boolean belowMinimumSize_;
    public static final MediaPickerCardState DEFAULT_INSTANCE;
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;
    public MediaCardData cardData;
    public String label;
    public boolean selected;
    private byte memoizedIsInitialized;
    public int bitField;

    static {
        MediaPickerCardState mediaPickerCardState = new MediaPickerCardState();
        DEFAULT_INSTANCE = mediaPickerCardState;
        GeneratedMessage.registerDefaultInstance(MediaPickerCardState.class, mediaPickerCardState);
        extension = GeneratedMessage.newExtension(PageRequest.defaultInstance, mediaPickerCardState, mediaPickerCardState, 106613276, ExtensionType.MESSAGE);
    }

    private MediaPickerCardState() {
        // Starts at 2; the default branch of dynamicMethod replaces it with 1 for a non-null arg
        // or 0 for a null one.
        this.memoizedIsInitialized = (byte) 2;
        // The empty default label makes SelectionClickListener skip its message bar.
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        // Code 1 returns the cached status, then codes 3 to 7 give message info, a new instance, a
        // builder, the default instance and the parser; code 2 updates the cache.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new MediaPickerCardState();
            case 4:
                return new MessageBuilder((byte[][][]) null, (char[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser once, even with
                // concurrent callers.
                if (messageParser == null) {
                    synchronized (MediaPickerCardState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                byte b = 1;
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }
}
