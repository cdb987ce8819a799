/*
 * Defines a message with a ProtoContainerRecord, two ints and a remembered initialization byte.
 * The switch in a reports that byte for ordinal 1 and overwrites it in its default branch, so the
 * answer depends on earlier calls. Other ordinals return the default instance handed to
 * GeneratedMessage.G at class load, new instances, a builder or a shared parser.
 */
package unnamed;

public final class ListSavedSearchesResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final ListSavedSearchesResponse DEFAULT_INSTANCE;
    public ProtoContainerRecord status;
    public int flags;
    public int statusValue;
    /**
     * Holds 2 until the default branch stores 0 or 1.
     */
    private byte initialized = 2;
    private static volatile MessageParser PARSER;

    static {
        ListSavedSearchesResponse listSavedSearchesResponse = new ListSavedSearchesResponse();
        DEFAULT_INSTANCE = listSavedSearchesResponse;
        GeneratedMessage.G(ListSavedSearchesResponse.class, listSavedSearchesResponse);
    }

    private ListSavedSearchesResponse() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 2:
                // The fourth entry is IntPredicates.KIND_5 rather than a string.
                Object[] objects = new Object[] {"", "", "", IntPredicates.KIND_5};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListSavedSearchesResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (float[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListSavedSearchesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Example: ordinal 2 has no case, so it lands here. With a non-null arg0 it stores
                // 1, which the next ordinal-1 call returns, and a null arg0 stores 0.
                this.initialized = arg0 == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
