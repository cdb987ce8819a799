/*
 * Describes the request that sets a square's post volume; the static block registers the shared
 * default instance before building rpcSpec from it, and the dispatch method serves the message
 * runtime.
 */
package unnamed;

/** The request that sets the volume of a square's posts in the viewer's stream. */
public final class VolumeSettingsProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final VolumeSettingsProto defaultInstance = new VolumeSettingsProto();
    public static final Descriptor rpcSpec;
    public int presenceBits;
    public String squareId;
    public int volume;

    static {
        GeneratedMessage.registerDefaultInstance(VolumeSettingsProto.class, defaultInstance);
        // The squares service's set-volume method, which SquareMemberPrefsPeer's SetVolumeRequest
        // (the same fields) goes to.
        rpcSpec = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, SetVolumeRequest.METHOD.getNumber(), ExtensionType.MESSAGE);
    }

    /**
     * squareId starts as the empty string rather than null, so a new message always has a non-null
     * id.
     */
    private VolumeSettingsProto() {
        squareId = "";
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The same shifted dispatch as the other messages: code 3 returns the message info, and
        // codes 4 to 7 a new instance, a builder, the shared default and the parser.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new VolumeSettingsProto();
            case 4:
                return new MessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Made lazily under the class lock, with the volatile field read before and after
                // locking, so at most one parser exists.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VolumeSettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
