/*
 * A message type for a person-cards request that carries an active level, scroll options, a source
 * and an identifier, with presence tracked in bitField. One default instance is made and
 * registered when the class loads. The dispatch method a answers by code with the initialization
 * memo, a new instance, a builder, the default instance or a shared parser. Any other code records
 * whether obj was null.
 */
package unnamed;

public final class PersonCardsRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final PersonCardsRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public ActiveLevelMessage activeLevel;
    public ScrollOptions scrollOptions;
    public BoundsHolderMessage source;
    public ValueHolder identifier;
    /**
     * Holds 2 until the default branch of a stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        PersonCardsRequest instance = new PersonCardsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(PersonCardsRequest.class, instance);
    }

    /**
     * Instances come only from the static block and from code 4 of a.
     */
    private PersonCardsRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The switch runs on i - 1. Code 1 returns the memo and code 7 the parser. Code 2 reaches
        // default because case 1 is absent.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PersonCardsRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the first caller builds the parser under the class lock.
                // Because PARSER is volatile, later callers see the finished parser without
                // locking.
                if (messageParser == null) {
                    synchronized (PersonCardsRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // For example, code 2 with a null obj sets the memo to 0 and returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
