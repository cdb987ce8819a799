/*
 * Message type holding a progress dialog's settings: text fields, presence bits in flags, and the
 * animated-layout, retained and cancelable flags. A single default instance is registered with the
 * message runtime when the class loads. dynamicMethod answers the runtime's numbered requests for
 * initialization state, schema info, new instances, builders, the default instance and a shared
 * parser.
 */
package unnamed;

public final class ProgressDialogArgs extends GeneratedMessage implements MessageOrBuilder {
    public String text = "";
    public boolean isCancelable_;
    private static volatile MessageParser parser;
    public static final ProgressDialogArgs DEFAULT_INSTANCE = new ProgressDialogArgs();
    public int flags;
    public boolean useAnimatedLayout;
    public boolean isRetained;
    public String title = "";
    public String message = "";
    public String detail = "";

    static {
        GeneratedMessage.registerDefault(ProgressDialogArgs.class, DEFAULT_INSTANCE);
    }

    private ProgressDialogArgs() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Requests are shifted down by one, so request 1 maps to case 0 and request 7 to case 6.
        // Request 2, and any number outside 1 to 7, falls through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objects = new Object[]{"", "", "", "", "", ""};
                    return buildMessageInfo(DEFAULT_INSTANCE,
                            "",
                            objects);
                }
            case 3:
                return new ProgressDialogArgs();
            case 4:
                return new MessageBuilder((short[]) null, (char[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock and cached in the volatile
                // static field, so every caller shares it.
                MessageParser parser = ProgressDialogArgs.parser;
                if (parser == null) {
                    synchronized (ProgressDialogArgs.class) {
                        parser = ProgressDialogArgs.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ProgressDialogArgs.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Sets presence bit 0x10 while storing false; onCreateDialog reads bit 0x1 of the same word to
     * decide whether a title is set.
     */
    public static void resetRetained(ProgressDialogArgs fragmentArgs) {
        fragmentArgs.flags |= 0x10;
        fragmentArgs.isRetained = false;
    }
}
