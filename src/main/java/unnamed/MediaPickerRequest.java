/*
 * Message class that holds a MediaDimensions message and an int count, with a registered default
 * instance. It is exposed as an extension on PageRequest under field number 105911961, which
 * GalleryCardPresenter reads to take a media type from the dimensions' height. dynamicMethod
 * follows the shared operation-code scheme and lazily builds one parser.
 */
package unnamed;

public final class MediaPickerRequest extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0_;
    public static final MediaPickerRequest DEFAULT_INSTANCE;
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;
    public int count;
    public MediaDimensions dimensions;
    private byte memoizedIsInitialized;

    static {
        MediaPickerRequest mediaPickerRequest = new MediaPickerRequest();
        DEFAULT_INSTANCE = mediaPickerRequest;
        GeneratedMessage.registerDefaultInstance(MediaPickerRequest.class, mediaPickerRequest);
        extension = GeneratedMessage.newExtension(PageRequest.defaultInstance, mediaPickerRequest, mediaPickerRequest, 105911961, ExtensionType.MESSAGE);
    }

    private MediaPickerRequest() {
        // Starts at 2 until the default branch of dynamicMethod writes 1 for a non-null arg or 0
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
                return new MediaPickerRequest();
            case 4:
                return new MessageBuilder((int[]) null, (float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser once, even
                // under concurrent callers.
                if (messageParser == null) {
                    synchronized (MediaPickerRequest.class) {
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
