/*
 * A message that holds a search query (empty by default) and a flag that restricts the search to
 * the domain. The static block registers it with the message runtime and builds METHOD from
 * ProtoSchema's default instance. Method a answers the runtime's requests for its default
 * instance, new instances, builders and parser.
 */
package unnamed;

/** A search for people to mention: the query, and whether only the domain's people are found. */
public final class PeopleSearch extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PeopleSearch DEFAULT_INSTANCE = new PeopleSearch();
    /** The RPC method that takes this request; no file gives its number. */
    public static final Descriptor METHOD;
    public int bitField;
    public String query = "";
    public boolean restrictToDomain;

    static {
        GeneratedMessage.G(PeopleSearch.class, DEFAULT_INSTANCE);
        METHOD = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371901, ExtensionType.MESSAGE);
    }

    private PeopleSearch() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The kind is shifted down by one, so kinds 1, 3, 4, 5, 6 and 7 give the byte 1, the
        // message info, a new instance, a builder, the default instance and the parser. Kind 2 and
        // any other kind give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PeopleSearch();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again under the class lock, so threads that
                // race here still create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PeopleSearch.class) {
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
