/*
 * Declares a message with two public int fields, a private SyncletSettings, ten public fields of
 * other types, and a byte initState kept per instance. Its a method reports initState for request
 * 1, returns the GeneratedMessage.D result, a new instance, a new MessageBuilder, the default
 * instance or a shared parser for requests 3 to 7, and for every other number records whether arg
 * was null.
 */
package unnamed;

public final class SyncState3 extends GeneratedMessage implements MessageOrBuilder {

    private SyncState3() {
    }

    public int count;
    public int revision;
    private SyncletSettings syncletConfig;
    public ProtoEventC nestedState;
    public CronetHistogramProto linkInfo;
    public ShareInfo shareInfo;
    public ProtoRpcEvent scheduleInfo;
    public ProtoDurationEvent statusInfo;
    public ProtoEventA listInfo;
    public ProtoEventB targetInfo;
    public ProtoRequestPath mediaInfo;
    public ProtoNetworkEvent primarySettings;
    public ProtoGmsEvent secondarySettings;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // initState starts at 2 and is overwritten only by the default branch, so it reads
                // 2 until some unmatched request arrives.
                return initState;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", SyncEnumVerifiers.syncStateVerifier, "", "", "", "", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SyncState3();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (float[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncState3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Example: a(2, null) has no case 1, lands here and sets initState to 0; a(2, x)
                // with non-null x sets it to 1. Either way null is returned.
                initState = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final SyncState3 DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        SyncState3 syncState3 = new SyncState3();
        DEFAULT_INSTANCE = syncState3;
        GeneratedMessage.G(SyncState3.class, syncState3);
    }

    private byte initState = 2;
}
