/*
 * A message of two int counts with no required fields, so its initialized query always gives 1 and
 * dispatch(2) stores nothing. The parser is made once, on first request.
 */
package unnamed;

public final class CountPair extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final CountPair DEFAULT_INSTANCE = new CountPair();
    public int first;
    public int second;

    private CountPair() {
    }

    static {
        registerDefaultInstance(CountPair.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // EnumValueChecker.VALIDATOR_5 goes into the table alongside the field entries,
                // for the framework to check an enum-valued field with.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueChecker.VALIDATOR_5});
            case 3:
                return new CountPair();
            case 4:
                return new MessageBuilder((char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CountPair.class) {
                        // Checked again inside the lock; without this, two threads that both saw
                        // null would each install a parser.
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
