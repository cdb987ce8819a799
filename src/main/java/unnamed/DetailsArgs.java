/*
 * A generated message holding a post id string and an integer commentState, with bitField0 for
 * presence. The a method dispatches on the selector minus one like the other messages do, but it
 * builds its MessageBuilder from DEFAULT_INSTANCE.
 */
package unnamed;

/** The arguments of a post's details screen: the post's id and the state that its comment box opens in. */
public final class DetailsArgs extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final DetailsArgs DEFAULT_INSTANCE = new DetailsArgs();

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built here, even though
        // the instance fields are declared below.
        G(DetailsArgs.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String postId = "";
    public int commentState;

    private DetailsArgs() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DetailsArgs();
            case 4:
                // The builder starts from DEFAULT_INSTANCE instead of from null arguments.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = DetailsArgs.parser;
                if (parser == null) {
                    // The static field shares its name with the local, hence the class-qualified
                    // reads and the write; the re-check under the lock keeps it to one parser.
                    synchronized (DetailsArgs.class) {
                        parser = DetailsArgs.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DetailsArgs.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Selector 2 and any selector above 7 return null.
                return null;
        }
    }
}
