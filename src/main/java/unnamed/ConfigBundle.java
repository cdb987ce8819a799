/*
 * Declares a message type holding several strings, ints, two bit-field ints, an Attribute and a
 * DetailRecord, served to the message runtime through dynamicMethod. The request code minus one
 * selects the schema info, a new empty instance, a builder, the shared default instance, a parser
 * created once on demand, or the cached initialization byte. defaultInstance is built during class
 * loading, and then the static block registers it and creates the extension descriptor from it.
 */
package unnamed;

public final class ConfigBundle extends GeneratedMessage implements MessageOrBuilder {
    private ConfigBundle() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
        // The constructor body runs after the field initializers, so these four strings start
        // empty in every instance, defaultInstance included.
        this.serverUrl = "";
        this.backupUrl = "";
        this.token = "";
        this.secret = "";
        IntArrayList emptyValue = IntArrayList.EMPTY;
    }

    public int version;
    public String name = "";
    public String region = "";
    public String zone = "";
    public String environment = "";
    private Attribute alpha;
    private Attribute beta;
    private Attribute gamma;
    private Attribute delta;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // With i = 3 the switch reaches case 2 and builds the schema info from the array below.
        // With i = 8 no case matches and control goes to default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", FieldNames2.VERIFIER};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new ConfigBundle();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((short[][][]) null, (char[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation: the lock-free read covers the common case, and the
                // second read inside the synchronized block stops two threads that both saw null
                // from each storing a different parser.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ConfigBundle.class) {
                        ConfigBundle configBundle = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(configBundle);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Records 1 when obj is non-null and 0 when it is null; until this first runs the
                // field keeps its starting value 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public String serverUrl;
    public int revision;
    public String backupUrl;
    public Attribute primaryConfig;
    public int limit;
    public String token;
    public String secret;
    public DetailRecord scope;
    public int bitField0;
    public int bitField1;
    public int aspectRatio;
    public String description = "";
    public String url = "";
    public String id = "";
    public String sourceUrl = "";
    public String thumbnailUrl = "";
    public String imageUrl = "";

    public static final ConfigBundle defaultInstance = new ConfigBundle();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        // Static initializers run in textual order, so defaultInstance is already assigned when it
        // is registered here.
        GeneratedMessage.registerDefaultInstance(ConfigBundle.class, defaultInstance);
        // The extension is built as a message-typed extension from Attribute.DEFAULT_INSTANCE,
        // this class's default instance passed twice, and the numeric constant.
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 41262320, ExtensionType.MESSAGE);
    }
}
