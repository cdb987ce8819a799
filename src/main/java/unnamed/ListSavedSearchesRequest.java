/*
 * Defines a message carrying two ints and two nested references. The field named cardImages holds
 * a CardRequestSpec, and the one named context holds a CardImages. One default instance is given
 * to GeneratedMessage.G at class load. The ordinal switch in a serves it, along with fresh
 * instances, builders and a lazily made parser.
 */
package unnamed;

public final class ListSavedSearchesRequest extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;
    /**
     * Both references start null, having no initializers.
     */
    public CardRequestSpec cardImages;
    public static final ListSavedSearchesRequest DEFAULT_INSTANCE;
    public CardImages context;
    public int flags;
    private static volatile MessageParser PARSER;

    static {
        ListSavedSearchesRequest listSavedSearchesRequest = new ListSavedSearchesRequest();
        DEFAULT_INSTANCE = listSavedSearchesRequest;
        GeneratedMessage.G(ListSavedSearchesRequest.class, listSavedSearchesRequest);
    }

    private ListSavedSearchesRequest() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListSavedSearchesRequest();
            case 4:
                // The null casts decide which MessageBuilder overload is compiled in.
                return new MessageBuilder((int[][]) null, (short[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListSavedSearchesRequest.class) {
                        parser = PARSER;
                        // The inner null check stops a second thread, which was waiting on the
                        // lock, from replacing the parser the first thread stored.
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
