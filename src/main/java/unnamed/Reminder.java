/*
 * Defines a message type holding ints and booleans. Its default instance is registered with G and
 * is used with DisplayOptions2's default to build EXTENSION through L. The a method answers
 * runtime requests by code, always reports 1 for code 1, and returns a parser that it creates once
 * and then reuses.
 */
package unnamed;

public final class Reminder extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public int priority_;
    public boolean enabled_;
    public int interval_;
    public boolean repeating;
    /**
     * Like the other primitive fields, offset starts at Java's default of 0, and repeating starts
     * at false.
     */
    public int offset;

    public static final Reminder DEFAULT_INSTANCE = new Reminder();
    public static final Descriptor EXTENSION;

    static {
        G(Reminder.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 145695847, ExtensionType.MESSAGE);
    }

    private Reminder() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based codes: request 1 yields the constant 1, request 2 or any unknown code yields
        // null, and requests 3 to 7 map to cases 2 to 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The array ends with EnumVerifiers.reminderVerifier after three strings.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.reminderVerifier});
            case 3:
                return new Reminder();
            case 4:
                return new MessageBuilder((int[][][]) null, (float[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The lock on Reminder.class together with the recheck keeps racing first callers
                // from each installing a parser.
                if (messageParser == null) {
                    synchronized (Reminder.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
