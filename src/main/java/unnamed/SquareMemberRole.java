/*
 * Message with an int roleId and a private int maxMembers; like the other messages, it registers a
 * default instance and builds a descriptor at load. Its schema info is the only part of this class
 * that attaches a verifier: SquareFilterPredicate.FILTER_2, whose accepts admits a value only when
 * defaultKindForNumber returns non-zero.
 */
package unnamed;

public final class SquareMemberRole extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareMemberRole DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    private int maxMembers;
    public int roleId;

    private SquareMemberRole() {
    }

    static {
        SquareMemberRole squareMemberRole = new SquareMemberRole();
        DEFAULT_INSTANCE = squareMemberRole;
        GeneratedMessage.register(SquareMemberRole.class, squareMemberRole);
        DESCRIPTOR = GeneratedMessage.createDescriptor(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 120769498, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier sits in the same array as the string entries, so the array holds
                // mixed types and is declared as Object[].
                Object[] objectInfoFields = {"", "", SquareFilterPredicate.FILTER_2};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareMemberRole();
            case 4:
                return new MessageBuilder((float[][][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first call creates one InstanceParser over DEFAULT_INSTANCE and caches it in
                // the volatile PARSER for all later requests.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareMemberRole.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
