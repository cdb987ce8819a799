/*
 * Defines a message type of display and locale strings, ints, Attribute fields and a repeated
 * list, answered through dynamicMethod. The request code minus one returns the schema info, a
 * fresh instance, a builder, the default instance, a parser built once on demand, or the cached
 * initialization byte. Class loading constructs defaultInstance, registers it, and then creates
 * the extension descriptor from it.
 */
package unnamed;

public final class UserPreferences extends GeneratedMessage implements MessageOrBuilder {
    private UserPreferences() {}

    public String displayName = "";
    public String avatarUrl = "";
    public String bio = "";
    public String timezone = "";
    /**
     * Begins as the shared ProtobufArrayList.EMPTY, so all new instances refer to the same empty
     * list.
     */
    public ProtoList customData = ProtobufArrayList.EMPTY;
    public String locale = "";
    public String accent = "";
    public String font = "";
    private Attribute notifications;
    private Attribute privacy;
    private Attribute display;
    public int fontSize;
    private Attribute sync;
    public int density;
    public Attribute language;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 3 becomes case 2 and builds the schema info from the array below; i = 6 becomes case
        // 5 and returns defaultInstance.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", Attribute.class, "", "", "", "", "", "", "", "", FieldNames2.VERIFIER};
                return newMessageInfo(defaultInstance,"", objArr);
            case 3:
                return new UserPreferences();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((short[][]) null, (char[][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // One volatile read covers most calls; only on null is the class locked and the
                // field checked again, so a single InstanceParser ends up stored.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (UserPreferences.class) {
                        UserPreferences userPreferences = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(userPreferences);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // A null obj caches 0 and any other caches 1, replacing the starting 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final UserPreferences defaultInstance = new UserPreferences();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        // Runs after defaultInstance is assigned, because static initializers follow textual
        // order.
        GeneratedMessage.registerDefaultInstance(UserPreferences.class, defaultInstance);
        // Creates a message-typed extension from Attribute.DEFAULT_INSTANCE, this class's default
        // instance twice, and the numeric constant.
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 40154698, ExtensionType.MESSAGE);
    }
}
