/*
 * A message with one PageRequest field, a. Its hook memoizes an initialized byte in each instance.
 * The default instance is published under two names, DEFAULT_INSTANCE and b, which refer to the
 * same object.
 */
package unnamed;

public final class FollowUpdate extends GeneratedMessage implements MessageOrBuilder {
    public static final FollowUpdate DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE, not a second instance.
     */
    public static final FollowUpdate b;
    private static volatile MessageParser PARSER;
    /**
     * Null until set on a new instance; the default instance leaves it null.
     */
    public PageRequest a;
    /**
     * 2 stands for not computed; the default case sets 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FollowUpdate instance = new FollowUpdate();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(FollowUpdate.class, instance);
        // The alias is taken after registration, from the local, so both names share the
        // registered instance.
        b = instance;
    }

    private FollowUpdate() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // The one-element object array lines up with the message's single field.
                return D(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new FollowUpdate();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FollowUpdate.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // A null arg stores 0 and any other stores 1; the call itself returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
