/*
 * Defines a message type holding counters, strings, Attribute fields and a Metadata position, and
 * answers the message runtime through dynamicMethod. Subtracting one from the request code selects
 * the schema info, a fresh instance, a builder, the default instance, a parser made once on
 * demand, or the cached initialization byte. Loading the class first constructs defaultInstance,
 * then registers it and builds the extension descriptor from it.
 */
package unnamed;

public final class LocationUpdate extends GeneratedMessage implements MessageOrBuilder {
    private LocationUpdate() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
    }

    private int sequence;
    private Attribute providerInfo;
    private Attribute sessionInfo;
    private Attribute deviceInfo;
    private Attribute extraInfo;
    public int speed;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // With i = 3 the switch reaches case 2 and returns the schema info; with i = 7 it reaches
        // case 6 and returns the parser.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", FieldNames2.VERIFIER};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new LocationUpdate();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((byte[][][]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Read once outside the lock; on null, the class is locked and the field is read
                // again before an InstanceParser is created, so no second parser replaces a stored
                // one.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (LocationUpdate.class) {
                        LocationUpdate locationUpdate = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(locationUpdate);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // A null obj stores 0 and any other value stores 1, replacing the initial 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public String label = "";
    public String tag = "";
    public String note = "";
    public Metadata position;
    public int altitude;
    public Attribute source;
    public int bearing;
    public int accuracy;

    public static final LocationUpdate defaultInstance = new LocationUpdate();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        // Static initializers execute in textual order, so defaultInstance is assigned before this
        // block uses it.
        GeneratedMessage.registerDefaultInstance(LocationUpdate.class, defaultInstance);
        // The extension combines Attribute.DEFAULT_INSTANCE, this class's default instance twice,
        // and the numeric constant as a message-typed extension.
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 41186541, ExtensionType.MESSAGE);
    }
}
