/*
 * Message with an enabled flag and an int list, plus a static converter; the static block
 * registers the default instance and dynamicMethod answers info, instance, builder and parser
 * requests, with no extension descriptor here.
 */
package unnamed;

public final class SettingsState extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Created once during class initialization, before the static block below builds the default
     * instance.
     */
    public static final Converter EMPTY_ITEMS = new EnumConverter(4);
    private int count_;
    public static final SettingsState DEFAULT_INSTANCE;

    static {
        SettingsState d = new SettingsState();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(SettingsState.class, d);
    }

    public boolean enabled;
    public IntList name;
    private SettingsState() {
        // Shared IntArrayList.EMPTY rather than a new list per instance; enabled starts false.
        name = IntArrayList.EMPTY;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Four entries, the last being SquareFieldMask.SETTINGS_STATE_VERIFIER.
                Object[] os = new Object[]{"", "", "", SquareFieldMask.SETTINGS_STATE_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new SettingsState();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = SettingsState.parser;
                if (parser == null) {
                    // Only the first thread to take the lock while the field is null creates the
                    // parser.
                    synchronized (SettingsState.class) {
                        parser = SettingsState.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SettingsState.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;

}
