/*
 * Holds an int level, three strings that start empty and an int bit field, and serves creation,
 * default lookup and parsing through the dispatch method a. The static block registers
 * DEFAULT_INSTANCE via G. It then stores in the lowercase descriptor field what L returns for
 * ProtoRegistry.defaultInstance.
 */
package unnamed;

public final class ContactMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ContactMessage DEFAULT_INSTANCE = new ContactMessage();
    public int level;
    public String tag = "";
    public String hint = "";
    public int bitField0_;
    public String name = "";
    /**
     * Declared after DEFAULT_INSTANCE but assigned only in the static block, so it is still null
     * while the default instance's constructor runs.
     */
    public static final Descriptor descriptor;

    static {
        GeneratedMessage.G(ContactMessage.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 151261171, ExtensionType.MESSAGE);
    }

    private ContactMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 1 returns the constant byte 1 regardless of field contents.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ContactMessage();
            case 4:
                return new MessageBuilder((float[][]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactMessage.class) {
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
