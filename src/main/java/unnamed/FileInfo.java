/*
 * Pairs an int size with a path string and routes construction, defaults and parsing through the
 * dispatch method a. DESCRIPTOR comes from L applied to ProtoRegistry.DEFAULT_INSTANCE and this
 * class's default instance. It is computed once in the static block, after G registers that
 * instance.
 */
package unnamed;

public final class FileInfo extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final FileInfo DEFAULT_INSTANCE = new FileInfo();
    public static final Descriptor DESCRIPTOR;
    public int size;
    /**
     * Starts as the empty string rather than null on every new instance.
     */
    public String path = "";

    static {
        GeneratedMessage.G(FileInfo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 87982462, ExtensionType.MESSAGE);
    }

    private FileInfo() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Two placeholder strings are passed to D along with the default instance.
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new FileInfo();
            case 4:
                return new MessageBuilder((char[][]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Once PARSER is set, calls return here without taking the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileInfo.class) {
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
