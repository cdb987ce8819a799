/*
 * Defines a message with name and label strings, a CardRequestSpec and int flags, offered through
 * one DEFAULT_INSTANCE, a descriptor set at class initialization and a parser created when first
 * asked for. The method a hands out those objects, plus new instances and builders, by
 * methodToInvoke.
 */
package unnamed;

public final class PageRequest3 extends GeneratedMessage implements MessageOrBuilder {

    public static final PageRequest3 DEFAULT_INSTANCE = new PageRequest3();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;

    static {
        // Runs once per class load, after DEFAULT_INSTANCE is assigned, because that initializer
        // comes first in the source.
        GeneratedMessage.G(PageRequest3.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 79380020, ExtensionType.MESSAGE);
    }

    public String name = "";
    public CardRequestSpec details;
    public String label = "";
    public int flags;

    private PageRequest3() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                // A fixed byte 1, with no memoized state behind it.
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new PageRequest3();
            case 4:
                return new MessageBuilder((byte[][][]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageRequest3.PARSER;
                if (parser == null) {
                    synchronized (PageRequest3.class) {
                        parser = PageRequest3.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageRequest3.PARSER = parser;
                        }
                    }
                }
                // Later calls skip the lock entirely once PARSER is set.
                return parser;
            default:
                return null;
        }
    }
}
