/*
 * A protocol message for the action a collexion offers, with flags, kind and text. The ints start
 * at zero and text starts empty; method a answers the runtime's requests by op code.
 */
package unnamed;

/** The action that a collexion offers the viewer: its kind and text. */
public final class ActionInfo extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final ActionInfo DEFAULT_INSTANCE = new ActionInfo();

    static {
        G(ActionInfo.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public int kind;
    public String text = "";

    private ActionInfo() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // Cases run on methodToInvoke minus one: 1 gives the byte 1, 3 hands the three field names
        // with the default to D, 4 a new instance, 5 a builder of the default, 6 the default, 7
        // the parser; 2 and others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"flags", "kind", "text"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ActionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once outside the lock; the second read inside it
                // keeps two threads from each setting a parser.
                MessageParser parser = ActionInfo.parser;
                if (parser == null) {
                    synchronized (ActionInfo.class) {
                        parser = ActionInfo.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ActionInfo.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
