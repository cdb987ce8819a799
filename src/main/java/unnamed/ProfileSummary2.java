/*
 * Defines a message with flags, title, subtitle, a CardRequestSpec and an active flag, available
 * as one shared DEFAULT_INSTANCE with descriptor set during class initialization. The method a
 * turns a numbered request into a constant byte, an array-based call, a new instance, a builder,
 * the default instance or a lazily built parser.
 */
package unnamed;

public final class ProfileSummary2 extends GeneratedMessage implements MessageOrBuilder {

    public static final ProfileSummary2 DEFAULT_INSTANCE = new ProfileSummary2();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(ProfileSummary2.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100537260, ExtensionType.MESSAGE);
    }

    public int flags;
    public String title = "";
    public String subtitle = "";
    public CardRequestSpec details;
    public boolean active;

    private ProfileSummary2() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        // For example, methodToInvoke 5 gives index 4 and a new MessageBuilder, while 8 gives 7
        // and falls through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new ProfileSummary2();
            case 4:
                return new MessageBuilder((byte[]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ProfileSummary2.PARSER;
                if (parser == null) {
                    synchronized (ProfileSummary2.class) {
                        // Re-read under the lock, since another thread may have set PARSER while
                        // this one waited.
                        parser = ProfileSummary2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ProfileSummary2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
