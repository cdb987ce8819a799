/*
 * Holds a message with a payload record, an int of flags and a settings list, registers its shared
 * default instance when the class loads, and then records itself as an extension of FileSyntax's
 * default instance. Generic message code works through dispatch, which hands out fresh instances,
 * builders, the default instance, the message info, and one lazily built parser that every caller
 * shares.
 */
package unnamed;

public final class ActivityMessage extends GeneratedMessage implements MessageOrBuilder {

    public static final ActivityMessage defaultInstance = new ActivityMessage();

    public ProtoContainerRecord payload;
    public int flags;
    public ItemList3 settings;

    private ActivityMessage() {}

    static {
        // defaultInstance is initialized before this block in textual order, so the registration
        // and the extension call never receive null.
        GeneratedMessage.registerDefaultInstance(ActivityMessage.class, defaultInstance);
        // Registers this message as an extension of the containing message.
        descriptor = GeneratedMessage.newExtension(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 96128224, ExtensionType.MESSAGE);
    }

    // Answers the generated-message operation selected by op.
    @Override
    protected final Object dispatch(int op, Object arg) {
        int one = 1;
        // The switch runs on op minus one, so op 1 reads state and op 7 yields the parser. Op 2
        // has no case and falls to default. For example, op 2 with a non-null arg sets state to 1,
        // and a later op 1 then returns 1 instead of the initial 2.
        switch (op - 1) {
            case 0:
                return state;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ActivityMessage();
            case 4:
                return new MessageBuilder((short[][][]) null, (boolean[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
            {
                MessageParser parser = ActivityMessage.parser;
                if (parser == null) {
                    synchronized (ActivityMessage.class) {
                        parser = ActivityMessage.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            ActivityMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Remembers the initialization state reported by the caller.
                state = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }

    /**
     * Starts at 2 and keeps that value until dispatch's default branch overwrites it with 0 or 1.
     */
    private byte state = 2;

    private static volatile MessageParser parser;

    public static final Descriptor descriptor;
}
