/*
 * Defines a message with two ints, a CardRequestSpec and two strings. The static block builds one
 * shared default instance and hands it to GeneratedMessage.G when the class loads. Runtime
 * requests then come through the ordinal switch in a, which returns that instance, fresh
 * instances, a builder or a parser made on first use.
 */
package unnamed;

public final class AlbumRecord2 extends GeneratedMessage implements MessageOrBuilder {
    public static final AlbumRecord2 DEFAULT_INSTANCE;
    public int flags;
    public CardRequestSpec owner;
    public int count;
    public String name = "";
    public String url = "";
    private static volatile MessageParser PARSER;

    static {
        AlbumRecord2 albumRecord2 = new AlbumRecord2();
        DEFAULT_INSTANCE = albumRecord2;
        GeneratedMessage.G(AlbumRecord2.class, albumRecord2);
    }

    private AlbumRecord2() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Subtracting one means ordinal 1 hits case 0. Ordinal 2 and anything outside 1 to 7 fall
        // to default and get null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", "", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AlbumRecord2();
            case 4:
                return new MessageBuilder((int[][]) null, (boolean[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the lock keeps two racing threads from both storing a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AlbumRecord2.class) {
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
