/*
 * Declares a message type with a boolean flag and two strings whose framework operations all run
 * through dynamicMethod. It keeps no initialization state: the status request returns a fixed byte
 * and unmatched codes do nothing.
 */
package unnamed;

public final class FlagStringMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final FlagStringMessage DEFAULT_INSTANCE;
    /**
     * Public and never touched in this class, so any presence bits are kept by code outside it.
     */
    public int bitField0;
    public boolean enabled;
    public String label = "";
    public String name = "";

    private FlagStringMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Every instance reports 1 here, since there is no stored flag to consult.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagStringMessage();
            case 4:
                return new MessageBuilder((int[][][])null, (char[])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            // Creates the parser on first request under the class lock; later calls return the
            // cached one without locking.
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(FlagStringMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Unlike classes that store a status byte, this branch ignores arg entirely.
                return null;
        }
    }

    static {
        // The default instance is built first so registration and later requests use the same
        // object.
        FlagStringMessage flagStringMessage = new FlagStringMessage();
        DEFAULT_INSTANCE = flagStringMessage;
        GeneratedMessage.registerDefaultInstance(FlagStringMessage.class, flagStringMessage);
    }
}
