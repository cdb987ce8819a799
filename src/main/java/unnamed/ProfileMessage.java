/*
 * Holds a nested SettingsMessage, a private int and a private byte that tracks an initialization
 * state. The dispatch method a reports that byte for code 1 and overwrites it for unlisted codes.
 * Otherwise it returns the same instance, builder and parser results as sibling messages.
 * DESCRIPTOR is built by L from FileSyntax's default instance when the class loads.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
    public static final Descriptor DESCRIPTOR;
    public SettingsMessage settings;
    private int revision;
    /**
     * Starts at 2, a value neither branch of the default case ever writes.
     */
    private byte initialized = 2;

    static {
        GeneratedMessage.G(ProfileMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 87982462, ExtensionType.MESSAGE);
    }

    private ProfileMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int present = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProfileMessage();
            case 4:
                return new MessageBuilder((float[][]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // A non-null arg stores 1 and a null arg stores 0. For example, code 2 with null
                // makes a later code 1 return 0.
                this.initialized = arg == null ? (byte) 0 : (byte) present;

                return null;
        }
    }

}
