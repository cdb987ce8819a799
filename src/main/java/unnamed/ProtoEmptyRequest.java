/*
 * Holds a message type with no fields, its shared default instance and a descriptor built from
 * ProtoFile's default instance. Its dispatch method hands out the default, fresh instances,
 * builders and one lazily made parser.
 */
package unnamed;

/**
 * The (empty) request for the follow notice consent (UpdateFollowStateMixin.
 * requestFollowNoticeConsent); no file gives its method number.
 */
public final class ProtoEmptyRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoEmptyRequest DEFAULT_INSTANCE;
    public static final Descriptor RPC_DESCRIPTOR;
    private static volatile MessageParser parser;

    static {
        ProtoEmptyRequest instance = new ProtoEmptyRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoEmptyRequest.class, instance);
        // DEFAULT_INSTANCE goes in twice along with the number and the MESSAGE type, so this line
        // has to stay after the assignment and registration above.
        RPC_DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90763940, ExtensionType.MESSAGE);
    }

    private ProtoEmptyRequest() {
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // The switch takes methodToCall minus one. Method 1 gives the byte 1, 3 the message info,
        // 4 a new instance, 5 a new builder, 6 the default and 7 the parser; 2 and any other
        // number give null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoEmptyRequest();
            case 4:
                return new MessageBuilder((char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once a parser exists, and the second read under
                // the lock stops two threads from each making one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoEmptyRequest.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        return null;
    }
}
