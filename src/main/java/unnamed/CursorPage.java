/*
 * Message type with a cursor string and an int offset. Unlike the types that keep a memoized byte,
 * its dispatch method a answers request 1 with a fixed 1 and its default branch changes nothing.
 * The static block builds descriptor from FileSyntax.defaultInstance, and the parser is created
 * once on first request.
 */
package unnamed;

public final class CursorPage extends GeneratedMessage implements MessageOrBuilder {
    public static final CursorPage defaultInstance = new CursorPage();
    public static final Descriptor descriptor;

    static {
        G(CursorPage.class, defaultInstance);
        descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 83864219, ExtensionType.MESSAGE);
    }

    private CursorPage() {
        // Starting at an empty string keeps cursor non-null on new and default instances.
        this.cursor = "";
    }

    public String cursor;
    public int offset;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                // Constant 1 because this type keeps no memoized state to report.
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new CursorPage();
                break;
            case 4:
                obj = new MessageBuilder((float[][]) null, (float[][][]) null, (short[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CursorPage.class) {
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
                // Method 2 and any unlisted value land here and return null with no side effect.
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
