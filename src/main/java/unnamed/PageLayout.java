/*
 * Message type with name and label strings, a version int and a nested LayoutMessage. The static
 * block builds descriptor from ProtoFile.DEFAULT_INSTANCE after defaultInstance exists. Method a
 * routes each numbered request, and its default branch sets the memoized byte that request 1 later
 * returns.
 */
package unnamed;

public final class PageLayout extends GeneratedMessage implements MessageOrBuilder {
    public static final PageLayout defaultInstance = new PageLayout();
    public static final Descriptor descriptor;

    static {
        G(PageLayout.class, defaultInstance);
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 102852212, ExtensionType.MESSAGE);
    }

    private PageLayout() {
        this.name = "";
        this.label = "";
    }

    public String name;
    public String label;
    public int version;
    public LayoutMessage layout;
    /**
     * Holds 2 until a's default branch writes 0 for a null arg or 1 for a non-null arg.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                args = new Object[]{"", "", "", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new PageLayout();
                break;
            case 4:
                // The null casts choose which MessageBuilder constructor overload is invoked.
                obj = new MessageBuilder((float[]) null, (byte[][]) null, (char[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // A second check inside the class lock means racing first calls keep one parser;
                // volatile publishes it to later readers.
                if (parser == null) {
                    synchronized (PageLayout.class) {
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
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
