/*
 * Message type with a text string, a number and enabled and visible flags. Its static block passes
 * the default instance to G and builds descriptor from ProtoRegistry.defaultInstance. Method a
 * answers request 1 with a fixed 1 and otherwise returns new instances, a MessageBuilder, the
 * default or a parser cached in PARSER.
 */
package unnamed;

public final class TextItem extends GeneratedMessage implements MessageOrBuilder {
    public static final TextItem defaultInstance = new TextItem();
    public static final Descriptor descriptor;

    static {
        G(TextItem.class, defaultInstance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 101721850, ExtensionType.MESSAGE);
    }

    private TextItem() {
        // text starts empty so it is non-null on new and default instances.
        this.text = "";
    }

    public String text;
    public int number;
    public boolean enabled;
    public boolean visible;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", "", "", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new TextItem();
                break;
            case 4:
                obj = new MessageBuilder((byte[]) null, (short[]) null, (char[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // After the first call this volatile read returns the stored parser without
                // locking; the inner check stops a second one being built under contention.
                if (parser == null) {
                    synchronized (TextItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
