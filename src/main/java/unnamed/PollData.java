/*
 * A message holding the poll's metadata, its option list and a third text part, each a public
 * field that stays null until set. Its static block builds, stores and registers the default
 * instance. dynamicMethod returns that instance, fresh instances, a builder, message info or a
 * shared parser by code. It reports 1 for the first code and null for any unlisted one.
 */
package unnamed;

/**
 * A poll: its state and its options.
 */
public final class PollData extends GeneratedMessage implements MessageOrBuilder {
    public static final PollData DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public PollMetadata metadata;
    public PollOptionListMessage optionList;
    public PollTextInfo showHide;

    private PollData() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one, so method 1 selects case 0 and method 2 falls through
        // to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollData();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollData.class) {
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
        PollData instance = new PollData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollData.class, instance);
    }
}
