/*
 * Holds an int depth, a name string and an int bit field, and exposes creation, default lookup and
 * parsing through the dispatch method a. On class loading, G registers the default instance and L
 * builds DESCRIPTOR from ProtoFile's default instance.
 */
package unnamed;

public final class MediaMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final MediaMessage DEFAULT_INSTANCE = new MediaMessage();
    public static final Descriptor DESCRIPTOR;
    public int depth;
    public String name = "";
    public int bitField0_;

    static {
        GeneratedMessage.G(MediaMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 145587693, ExtensionType.MESSAGE);
    }

    private MediaMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                // A fresh object starts with depth 0, an empty name and a zero bit field.
                return new MediaMessage();
            case 4:
                // The null arguments are cast to pick the two-argument MessageBuilder constructor.
                return new MessageBuilder((int[][][]) null, (char[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Synchronizing on the class object serialises first-time parser creation
                    // across threads.
                    synchronized (MediaMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
