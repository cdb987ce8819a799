/*
 * Message class with a TextValue2 content field and int flags, registered with a default instance.
 * It is exposed as an extension on PageRequest under field number 116265594. dynamicMethod follows
 * the same code scheme as the other messages: cached initialization status, message info, new
 * instance, builder, default instance and a lazily built parser.
 */
package unnamed;

public final class MediaPickerContent extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaPickerContent DEFAULT_INSTANCE;
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;
    public TextValue2 content;
    public int flags;
    private byte memoizedIsInitialized;

    static {
        MediaPickerContent mediaPickerContent = new MediaPickerContent();
        DEFAULT_INSTANCE = mediaPickerContent;
        GeneratedMessage.registerDefaultInstance(MediaPickerContent.class, mediaPickerContent);
        extension = GeneratedMessage.newExtension(PageRequest.defaultInstance, mediaPickerContent, mediaPickerContent, 116265594, ExtensionType.MESSAGE);
    }

    private MediaPickerContent() {
        // Starts at 2 until the default branch of dynamicMethod stores 1 for a non-null arg or 0
        // for a null one.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        // Codes are shifted by one, so code 1 reaches case 0 and code 2 reaches the default
        // branch.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MediaPickerContent();
            case 4:
                return new MessageBuilder((float[][][]) null, (float[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The parser is created under the class lock at most once, and the volatile read
                // keeps later calls lock-free.
                if (messageParser == null) {
                    synchronized (MediaPickerContent.class) {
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
