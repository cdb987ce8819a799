/*
 * Pairs a numeric tag id with a tag name as a framework message; AlbumDetails names TagInfo.class
 * in its schema table. Dispatch by dynamicMethod code, a registered DEFAULT_INSTANCE and a lazily
 * created shared parser follow the same pattern as the other messages.
 */
package unnamed;

public final class TagInfo extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final TagInfo DEFAULT_INSTANCE = new TagInfo();
    public int tagId;
    /**
     * Non-null from the start, unlike the nested-message fields of other classes.
     */
    public String tagName = "";

    static {
        GeneratedMessage.registerDefaultInstance(TagInfo.class, DEFAULT_INSTANCE);
    }

    private TagInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TagInfo();
            case 4:
                // The casts only steer overload resolution for the MessageBuilder constructor.
                return new MessageBuilder((byte[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (TagInfo.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            // Written once under the lock; the volatile write makes the finished
                            // parser visible to readers that skip the lock.
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                return null;
        }
    }
}
