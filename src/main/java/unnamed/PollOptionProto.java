/*
 * A message of one option that a new poll post carries: its text and an optional attachment. It is
 * registered as a default instance in its static block. PollAttachments.addOption appends
 * instances of it to the post's option list.
 */
package unnamed;

/**
 * One option of a poll that a new post makes: its text, and its own attachment when the options have several.
 */
public final class PollOptionProto extends GeneratedMessage implements MessageOrBuilder {
    public static final PollOptionProto DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    /**
     * Stays null until set, while text starts as an empty string, so a default option has neither.
     */
    public VersionedMessage attachment;
    public int bitField0;
    public String text = "";

    private PollOptionProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollOptionProto();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollOptionProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        // The instance is stored in DEFAULT_INSTANCE before it is registered, so case 5 and the
        // parser both work from the same object that the registry holds.
        PollOptionProto instance = new PollOptionProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollOptionProto.class, instance);
    }
}
