/*
 * Message with icon, label and url strings plus a private int version, which start empty or zero.
 * One default instance is created and registered at load, and no descriptor is built.
 * dynamicMethod gives the runtime schema info, instances, builders and a cached parser.
 */
package unnamed;

public final class SquareProfileLinks extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareProfileLinks DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String icon = "";
    public String label = "";
    public String url = "";
    private int version;

    private SquareProfileLinks() {
    }

    static {
        SquareProfileLinks squareProfileLinks = new SquareProfileLinks();
        DEFAULT_INSTANCE = squareProfileLinks;
        GeneratedMessage.register(SquareProfileLinks.class, squareProfileLinks);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Indexes 1, 3, 4, 5, 6 and 7 are served; every other index returns null and changes
        // nothing.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", "", "", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareProfileLinks();
            case 4:
                return new MessageBuilder((byte[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation keeps one shared InstanceParser even when several
                // threads request it for the first time at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareProfileLinks.class) {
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
