/*
 * Message class for one lookup result carrying an EntityProperties and a bit field; like its
 * siblings it hands out new instances, builders, the default and a cached parser by op number.
 */
package unnamed;

public final class EntityLookupResult extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EntityLookupResult DEFAULT_INSTANCE = new EntityLookupResult();
    public int bitField;
    /**
     * Null until set; the default instance leaves it null.
     */
    public EntityProperties properties;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(EntityLookupResult.class, DEFAULT_INSTANCE);
    }

    private EntityLookupResult() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EntityLookupResult();
            case 4:
                // The null casts pick which MessageBuilder constructor is called.
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EntityLookupResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example a(2, null) sets memoizedIsInitialized to 0 and a(2, x) sets it to 1,
                // which a(1, ...) then returns in place of the starting 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
