/*
 * Message class that holds a MediaPickerSettings message and an int version, with a registered
 * default instance. It is exposed as an extension on PageRequest under field number 106431989.
 * dynamicMethod uses the shared operation-code scheme: cached initialization status, message info,
 * new instance, builder, default instance and a lazily built parser.
 */
package unnamed;

public final class MediaPickerOptions extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0_;
    public static final MediaPickerOptions DEFAULT_INSTANCE;
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;
    public MediaPickerSettings settings;
    public int version;
    private byte memoizedIsInitialized;

    static {
        MediaPickerOptions mediaPickerOptions = new MediaPickerOptions();
        DEFAULT_INSTANCE = mediaPickerOptions;
        GeneratedMessage.registerDefaultInstance(MediaPickerOptions.class, mediaPickerOptions);
        extension = GeneratedMessage.newExtension(PageRequest.defaultInstance, mediaPickerOptions, mediaPickerOptions, 106431989, ExtensionType.MESSAGE);
    }

    private MediaPickerOptions() {
        // Starts at 2 until the default branch of dynamicMethod records 1 for a non-null arg or 0
        // for a null one.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        // Codes are shifted by one, so code 1 reaches case 0 and code 2 falls to the default
        // branch.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MediaPickerOptions();
            case 4:
                return new MessageBuilder((float[][][]) null, (byte[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER builds the parser only once, even
                // with concurrent callers.
                if (messageParser == null) {
                    synchronized (MediaPickerOptions.class) {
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
