/*
 * Request5 groups two TextBinding values, an EntryList, a ReportMessage2, a ThumbnailSpec and a
 * requestId. It builds a static DESCRIPTOR during class initialization from PageRequest's default
 * instance. Generic work goes through a, where code 1 returns initState and the default branch
 * resets it to 0 or 1 from arg.
 */
package unnamed;

public final class Request5 extends GeneratedMessage implements MessageOrBuilder {
    public static final Request5 DEFAULT_INSTANCE = new Request5();
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;

    public TextBinding source;
    public TextBinding target;
    public EntryList options;
    public ReportMessage2 extra;
    public ThumbnailSpec meta;
    public int requestId;
    private byte initState = 2;

    static {
        GeneratedMessage.G(Request5.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE is assigned earlier in source order, so L receives a real instance
        // here, together with the number 195676346 and ExtensionType.MESSAGE.
        Descriptor descriptor = GeneratedMessage.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 195676346, ExtensionType.MESSAGE);
        DESCRIPTOR = descriptor;
    }

    private Request5() {
        ProtobufArrayList empty = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Request5();

            case 4:
                // A single float[] null selects the one-argument MessageBuilder constructor.
                return new MessageBuilder((float[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Request5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // For example, after a(2, null), code 1 returns 0 instead of the starting 2.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
