/*
 * A message with a single string field, the option id, built and registered as a default instance
 * in its static block. dynamicMethod hands out that instance, new instances, a builder, message
 * info and a lazily created parser. It reports 1 for the initialization query without storing
 * anything.
 */
package unnamed;

/**
 * The option that the viewer voted for in a poll (its id).
 */
public final class PollLabel extends GeneratedMessage implements MessageOrBuilder {
    public static final PollLabel DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    /**
     * Starts as an empty string, not null, so a fresh or default label carries no id but can still
     * be compared without a null check.
     */
    public String optionId = "";

    private PollLabel() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollLabel();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollLabel.class) {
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
        PollLabel instance = new PollLabel();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollLabel.class, instance);
    }
}
