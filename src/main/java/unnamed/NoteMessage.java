/*
 * Holds an int height and a footer string, with a shared default instance. L builds DESCRIPTOR
 * from ProtoSchema's default instance once the class loads. Callers read fields directly;
 * everything else goes through the numbered dispatch method a.
 */
package unnamed;

public final class NoteMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final NoteMessage DEFAULT_INSTANCE = new NoteMessage();
    public static final Descriptor DESCRIPTOR;
    public int height;
    public String footer = "";

    static {
        GeneratedMessage.G(NoteMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 144872345, ExtensionType.MESSAGE);
    }

    private NoteMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Subtracting one maps codes 1, 3, 4, 5, 6 and 7 to the cases below; any other code gives
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new NoteMessage();
            case 4:
                return new MessageBuilder((int[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NoteMessage.class) {
                        parser = PARSER;
                        // Re-checked under the lock so a thread that waited does not replace a
                        // parser another thread already stored.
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
