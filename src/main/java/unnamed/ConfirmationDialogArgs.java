/*
 * A confirmation dialog's texts and action id, set up like the app's other messages. It has a
 * registered default instance, a dynamicMethod that answers by number, and a parser made once.
 */
package unnamed;

/** What a confirmation dialog shows: its title, message and button texts, and the id of the action that it confirms. */
public final class ConfirmationDialogArgs extends GeneratedMessage implements MessageOrBuilder {

    /**
     * Declared before DEFAULT_INSTANCE but has no initializer, so creating the default instance
     * does not depend on it.
     */
    private static volatile MessageParser parser;

    public static final ConfirmationDialogArgs DEFAULT_INSTANCE = new ConfirmationDialogArgs();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the instance registered here is never null.
        G(ConfirmationDialogArgs.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public String title = "";
    public String message = "";
    public String confirmText = "";
    public String cancelText = "";
    /**
     * Zero until set; with the empty strings above, an unset message carries no text and action 0.
     */
    public int actionId;

    private ConfirmationDialogArgs() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // Code 1 gives the byte 1, code 5 a builder seeded with the default instance, and code 7
        // the parser. Code 2, and anything outside 1 to 7, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfirmationDialogArgs();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = ConfirmationDialogArgs.parser;
                if (parser == null) {
                    synchronized (ConfirmationDialogArgs.class) {
                        parser = ConfirmationDialogArgs.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ConfirmationDialogArgs.parser = parser;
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
