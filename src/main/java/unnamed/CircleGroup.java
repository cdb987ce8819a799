/*
 * Message of a circle group whose type starts at 0 and whose circleId and displayName start as
 * empty strings. dynamicMethod serves the GeneratedMessage base by ordinal, and the parser it
 * hands out is made once and then shared.
 */
package unnamed;

/**
 * A system circle group of the viewer (SystemGroupsResponse.groups): its type (CircleTypes numbers;
 * bit 1 of bitField marks it set), id and display name.
 */
public final class CircleGroup extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CircleGroup DEFAULT_INSTANCE;
    public int bitField;
    public int type;
    public String circleId = "";
    public String displayName = "";

    static {
        DEFAULT_INSTANCE = new CircleGroup();
        GeneratedMessage.registerDefaultInstance(CircleGroup.class, DEFAULT_INSTANCE);
    }

    private CircleGroup() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CircleGroup();
            case 4:
                return new MessageBuilder((float[][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Only an early call finds null; the locked re-read makes a racing thread take the
                // parser already stored.
                if (parser == null) {
                    synchronized (CircleGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Ordinal 2, and any beyond 7, come here and get null.
            default:
                return null;
        }
    }
}
