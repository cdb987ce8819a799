/*
 * Carries one int count and, when the class loads, is registered as a message extension with
 * number 151261180 against FileSyntax.defaultInstance. The runtime hook hands out its default, new
 * instances, info, a builder and a shared parser, and it keeps an is-initialized byte that id 1
 * reads and the default branch writes.
 */
package unnamed;

public final class LinkCardKey extends GeneratedMessage implements MessageOrBuilder {
    public static final LinkCardKey DEFAULT_INSTANCE;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /** The collexion's follower count. */
    public int count;
    /**
     * Stays 2 until a hook call with an id the switch does not handle sets it: 0 for a null arg, 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        LinkCardKey instance = new LinkCardKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(LinkCardKey.class, instance);
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261180, ExtensionType.MESSAGE);
    }

    private LinkCardKey() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new LinkCardKey();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LinkCardKey.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // For example, a(2, null) stores 0, and a later a(1, null) returns 0.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
