/*
 * A message with a presence bit field and one boolean. Its single empty instance is registered
 * when the class loads, and dynamicMethod hands out that instance, new ones, a builder and a
 * lazily built parser.
 */
package unnamed;

/**
 * The show/hide state of a poll's results: whether the results menu is ready.
 */
public final class PollTextInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final PollTextInfo DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public boolean ready;

    private PollTextInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Id 1 always gets 1 here, because this message keeps no memoized initialized
                // flag.
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollTextInfo();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollTextInfo.class) {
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
        // This block comes after dynamicMethod in the text, but it runs at class initialization,
        // before any instance call. DEFAULT_INSTANCE is therefore set before case 5 or case 6 can
        // read it.
        PollTextInfo instance = new PollTextInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollTextInfo.class, instance);
    }
}
