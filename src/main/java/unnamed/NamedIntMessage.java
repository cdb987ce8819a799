/*
 * Defines a message type with a private name string, an int id, a bit field and a per-instance
 * initialization byte. Its dispatch method maps an operation code to one action: report or update
 * that byte, build message info, create an instance or builder, return the default instance, or
 * return a parser made once on first request. The default instance is registered with
 * GeneratedMessage when the class initializes.
 */
package unnamed;

public final class NamedIntMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final NamedIntMessage DEFAULT_INSTANCE = new NamedIntMessage();

    private int bitField0;
    private byte memoizedIsInitialized;
    private String name;
    private int id;

    private NamedIntMessage() {
        this.memoizedIsInitialized = 2;
        // Setting name to an empty string means every instance, the default one included, starts
        // with a non-null name.
        this.name = "";
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The array has four entries, with the NAMED_INT_VERIFIER from FieldNames third,
                // and is built afresh on every call.
                Object[] objects = {"", "", FieldNames.NAMED_INT_VERIFIER, ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new NamedIntMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((short[])null, (float[])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedIntMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Calling with i of 2 and a non-null obj stores 1, which case 0 returns from then
                // on until another call changes it.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            NamedIntMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
