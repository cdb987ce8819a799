/*
 * TextEntry is a small message type pairing a sequence number with a text string that starts
 * empty. NotificationSettings names TextEntry.class in its message info, and dynamicMethod answers
 * the base class's numbered operations.
 */
package unnamed;

public final class TextEntry extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final TextEntry DEFAULT_INSTANCE = new TextEntry();
    public int seq;
    public String text = "";

    static {
        // DEFAULT_INSTANCE is assigned above, so textual static-init order registers a built
        // object.
        GeneratedMessage.registerDefaultInstance(TextEntry.class, DEFAULT_INSTANCE);
    }

    private TextEntry() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Constant 1; the default branch ignores arg.
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextEntry();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // First null check avoids the lock once PARSER is set; the check inside it
                    // keeps a single parser under contention.
                    synchronized (TextEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
