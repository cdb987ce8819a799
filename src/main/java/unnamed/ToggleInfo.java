/*
 * Stores a switch state in flags and enabled. A default instance is registered when the class
 * loads, and method a answers the message runtime by number. It gives message info built from the
 * names of both fields, a new instance, a builder over the default instance, the default itself,
 * or one parser kept for later calls.
 */
package unnamed;

/** Whether a switch is on. */
public final class ToggleInfo extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final ToggleInfo DEFAULT_INSTANCE = new ToggleInfo();

    static {
        G(ToggleInfo.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public boolean enabled;

    private ToggleInfo() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Names the two declared fields as strings in declaration order, so renaming a
                // field means changing this array too.
                final Object[] objects = {"flags", "enabled"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ToggleInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The field is read once into a local; the recheck under the lock keeps two
                // threads from each building a parser.
                MessageParser parser = ToggleInfo.parser;
                if (parser == null) {
                    synchronized (ToggleInfo.class) {
                        parser = ToggleInfo.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ToggleInfo.parser = parser;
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
