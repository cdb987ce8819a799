/*
 * MediaAttachment is a message type combining a location, an index, nested thumbnail and metadata
 * messages, a count and a bitField. One entry is checked by EnumValidator.RULE_0, and the type
 * memoizes an initialization byte that dynamicMethod reads in case 0 and writes in its default
 * branch.
 */
package unnamed;

public final class MediaAttachment extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final MediaAttachment DEFAULT_INSTANCE = new MediaAttachment();
    /**
     * Begins at 2, which the default branch never writes, so case 0 returns 2 until a call stores
     * 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public MediaLocation location;
    public int index;
    public StorageQuota thumbnail;
    public MediaMetadata metadata;
    public int count;
    public int bitField;

    static {
        GeneratedMessage.registerDefaultInstance(MediaAttachment.class, DEFAULT_INSTANCE);
    }

    private MediaAttachment() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // RULE_0 routes to Utils.ruleZeroEnumCode, so a number counts as valid only when
                // that code is non-zero.
                Object[] objects = {"", "", "", "", "", EnumValidator.RULE_0};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new MediaAttachment();
            case 4:
                return new MessageBuilder((byte[]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile publication and a locked re-check build the parser once and let later
                // calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaAttachment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Operation numbers without a case, such as 2, land here: a null arg records 0,
                // anything else records 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
