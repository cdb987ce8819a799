/*
 * Defines a message with three strings, two ints and a boolean enabled flag. The flag defaults to
 * true, while the other fields default to empty or zero. The runtime reaches the message through
 * dispatchMethod. The static block registers DEFAULT_INSTANCE and builds messageInfo as an
 * extension descriptor on the ProtoFile default instance.
 */
package unnamed;

public final class VersionedMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public String name = "";
    public String summary = "";
    public String notes = "";
    public int version;
    public int level;
    /**
     * This initializer runs for every new instance, so DEFAULT_INSTANCE and the instances made for
     * code 4 all start with enabled set to true.
     */
    public boolean enabled = true;
    public static final VersionedMessage2 DEFAULT_INSTANCE = new VersionedMessage2();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(VersionedMessage2.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101485418, ExtensionType.MESSAGE);
    }

    private VersionedMessage2() {
        ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", SquareFieldMask.RESULT_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VersionedMessage2();
            case 4:
                return new MessageBuilder((byte[][]) null, (boolean[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read into a local first, so the fast path reads the volatile field only once and
                // returns that same parser.
                MessageParser parser = VersionedMessage2.parser;
                if (parser == null) {
                    synchronized (VersionedMessage2.class) {
                        parser = VersionedMessage2.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            VersionedMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
