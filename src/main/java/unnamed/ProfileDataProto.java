package unnamed;

/**
 * The profile extension message that FieldResolver finds by its number (42375628); split off ProfileData
 * (the account's profile data holder), whose name FieldResolver used for it. It carries no field that a file reads.
 */
public final class ProfileDataProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ProfileDataProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        DEFAULT_INSTANCE = new ProfileDataProto();
        GeneratedMessage.G(ProfileDataProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 42375628, ExtensionType.MESSAGE);
    }

    private ProfileDataProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProfileDataProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProfileDataProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
