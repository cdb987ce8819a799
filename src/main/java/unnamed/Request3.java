/*
 * Defines the message with the most fields here: host and path text, two booleans, int port and
 * retries, and references to NamePair and LabeledValue. Its message info entries include
 * CommonDefaults.requestVerifier, fourth among nine objects. Wrapper holds a Request3 in its
 * config field. Requests otherwise follow the same numbering as the other messages.
 */
package unnamed;

public final class Request3 extends GeneratedMessage implements MessageOrBuilder {

    private Request3() {
        // Reads the shared empty list so its holder class gets initialized.
        ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    }

    public String host = "";

    public String path = "";

    public boolean secure;

    /**
     * Null until assigned, unlike the string fields, which start non-null.
     */
    public NamePair namePair;

    public boolean enabled;

    public LabeledValue labeledValue;

    public int port;

    public int retries;

    private static volatile MessageParser PARSER;
    public static final Request3 DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                // A fresh array is built on each call, so the verifier reference is read each time
                // message info is requested.
                Object[] objects = new Object[] { "", "", "",
                        CommonDefaults.requestVerifier, "", "", "", "",
                        "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Request3();
            case 4:
                // The null casts only pick the two-argument MessageBuilder constructor overload.
                return new MessageBuilder((short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Request3.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Request3 defaultInstance = new Request3();
        registerDefault(Request3.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
