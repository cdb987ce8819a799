/*
 * Profile settings message of booleans, strings, a tag list and two nested records; it extends
 * AbstractProto yet registers its default through GeneratedMessage, caches an initialization byte,
 * and serves info, instances, a MessageBuilder2 and a cached parser from dynamicMethod.
 */
package unnamed;

public final class ProfileSettings extends AbstractProto implements MessageOrBuilder {
    public boolean hasBadge;
    /**
     * These initializers run on every construction before the constructor body, which then fills
     * username, displayName and tags, so no string field starts null.
     */
    public String id = "";
    public boolean isActive;
    public String name = "";
    public boolean showDomain;
    /** Whether the profile is a page rather than a person. */
    public boolean plusPage;
    public static final ProfileSettings DEFAULT_INSTANCE;

    static {
        ProfileSettings d = new ProfileSettings();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(ProfileSettings.class, d);
    }

    /**
     * Holds 2 until dynamicMethod's default branch stores 0 or 1 from its arg.
     */
    private byte memoizedIsInitialized = 2;
    private ProfileSettings() {
        username = "";
        displayName = "";
        tags = ProtobufArrayList.EMPTY;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                // Ten info entries, all empty strings.
                Object[] os = new Object[]{"",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        os);
            }
            case 3:
                return new ProfileSettings();
            case 4:
                // Builds a MessageBuilder2 rather than the MessageBuilder the other messages here
                // use; the casted nulls only pick the constructor overload.
                return new MessageBuilder2((char[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ProfileSettings.parser;
                if (parser == null) {
                    // Rechecked under the class lock so only one thread creates and publishes the
                    // parser.
                    synchronized (ProfileSettings.class) {
                        parser = ProfileSettings.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ProfileSettings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // E.g. a non-null arg stores 1, and a later method 1 returns that 1 through case
                // 0; a null arg stores 0.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Placed after the static block, so DEFAULT_INSTANCE is already set for this extension.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoDetailRecord.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 103985984,
            ExtensionType.MESSAGE);
    private static volatile MessageParser parser;
    public boolean muted;
    public boolean blocked;
    /**
     * settings and reportSettings stay null on new instances; the boolean fields start false and
     * flags at 0.
     */
    public ProtoHolderRecord settings;
    public String username;
    public boolean hidden;
    public boolean restricted;
    public int flags;
    public SettingsState reportSettings;
    public String displayName;
    public ProtoList tags;


}
