/*
 * Message class with an enabled flag, an int limit and other int fields, and a registered default
 * instance. dynamicMethod answers the framework's operation codes. Like MediaDimensions it keeps
 * no initialization cache: code 1 returns a constant 1, and the default branch does nothing.
 */
package unnamed;

public final class MediaPickerSettings extends GeneratedMessage implements MessageOrBuilder {
    public int captureMode_;
    public static final MediaPickerSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public boolean enabled;
    public int limit;

    static {
        MediaPickerSettings mediaPickerSettings = new MediaPickerSettings();
        DEFAULT_INSTANCE = mediaPickerSettings;
        GeneratedMessage.registerDefaultInstance(MediaPickerSettings.class, mediaPickerSettings);
    }

    private MediaPickerSettings() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 0:
                // The constant 1 stands in for a memoized status, so this class needs no such
                // field.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldPresencePredicate.hasField9});
            case 3:
                return new MediaPickerSettings();
            case 4:
                return new MessageBuilder((char[][][]) null, (short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER builds the parser at most once.
                if (messageParser == null) {
                    synchronized (MediaPickerSettings.class) {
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
}
