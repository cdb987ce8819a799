/*
 * Carries a square id and three boolean flags with a presence word, and builds the shared default
 * instance when the class loads. By method id minus one, a returns the memo byte, message info
 * over five entries, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class SideNavState extends GeneratedMessage implements MessageOrBuilder {
    public static final SideNavState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String squareId = "";
    public boolean sideNavEnabled;
    public boolean notPublic;
    public boolean sideNavDisabled;
    /**
     * Begins at 2, which the default branch never stores; that branch writes 0 for a null argument
     * and 1 otherwise, and case 0 returns whatever is held.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SideNavState instance = new SideNavState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(SideNavState.class, instance);
    }

    private SideNavState() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SideNavState();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once under the class lock, then reused by every later call.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SideNavState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
