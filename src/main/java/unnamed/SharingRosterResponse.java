/*
 * Keeps one shared default instance, made and passed to G when the class loads. The method a
 * answers the message runtime by switching on the method id minus one. The parser is built the
 * first time it is asked for and then reused.
 */
package unnamed;

/** A page of the sharing roster: its cards, with the token of the next page (presence bit 1). */
public final class SharingRosterResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final SharingRosterResponse DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoContainerRecord cards;
    /**
     * Starts at 2, a value the default branch never writes, so case 0 reports 2 until a call that
     * reaches default has stored 0 (null argument) or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SharingRosterResponse response = new SharingRosterResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessage.G(SharingRosterResponse.class, response);
    }

    private SharingRosterResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SharingRosterResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile field is read once outside the lock and again
                // inside it, so concurrent first calls build a single InstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SharingRosterResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
