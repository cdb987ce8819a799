/*
 * Message type with a token string, a public bitField0_ int and a total. It shares its descriptor
 * number with CursorPage but builds descriptor from ProtoRegistry.defaultInstance instead. Method
 * a returns a fixed 1 for request 1, new instances and builders, the default instance, or a parser
 * built once.
 */
package unnamed;

public final class PageTotal extends GeneratedMessage implements MessageOrBuilder {
    public static final PageTotal defaultInstance = new PageTotal();
    public static final Descriptor descriptor;

    static {
        G(PageTotal.class, defaultInstance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 83864219, ExtensionType.MESSAGE);
    }

    private PageTotal() {
        // token begins empty so new and default instances hold a non-null string.
        this.token = "";
    }

    public String token;
    public int bitField0_;
    public int total;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new PageTotal();
                break;
            case 4:
                obj = new MessageBuilder((int[]) null, (int[][]) null, (short[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PageTotal.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            // Method 2 and any number outside 1 and 3 to 7 reach this branch and just return null;
            // this type keeps no state to update.
            default:
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
