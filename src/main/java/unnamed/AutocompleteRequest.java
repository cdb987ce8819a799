/*
 * Declares the request message's fields and its dispatch method a, which maps each shifted code to
 * the memoized initialization byte, message info, a new instance, a builder, the default instance
 * or the parser, and records the initialization state on any other code.
 */
package unnamed;

/**
 * One suggestion of an AutocompleteResult: the query it answers, and a square (flags bit 0x04,
 * entity) or a person (flags bit 0x10, profile) that AutocompleteCardMapper turns into a card.
 */
public final class AutocompleteRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final AutocompleteRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int flags;
    public String query = "";
    public PageDetails entity;
    public ProfileSettings profile;
    private byte memoizedIsInitialized = 2;

    static {
        // The default instance is built and registered with G during class initialization, before
        // any code can ask a for it.
        AutocompleteRequest instance = new AutocompleteRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AutocompleteRequest.class, instance);
    }

    private AutocompleteRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AutocompleteRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is re-read under the class lock so
                // racing threads create only one InstanceParser, and the local copy serves the
                // return.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AutocompleteRequest.class) {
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
