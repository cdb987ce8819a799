/*
 * Holds two boolean flags and a private bit field, and is the type of the flags field in
 * ItemRecord and Profile. Its a() keeps no initialization flag. Case 0 returns 1 and the default
 * branch returns null without changing anything, so a(2, obj) leaves the object as it was.
 */
package unnamed;

public final class FlagPair extends GeneratedMessage implements MessageOrBuilder {
    public static final FlagPair DEFAULT_INSTANCE;
    private int bitField0;
    public boolean enabled;
    public boolean visible;

    static {
        FlagPair flagPair = new FlagPair();
        DEFAULT_INSTANCE = flagPair;
        GeneratedMessage.G(FlagPair.class, flagPair);
    }

    private FlagPair() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
        IntArrayList emptyProto = IntArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Nothing in this class can change this answer; it is 1 for every instance.
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});

            case 3:
                return new FlagPair();
            case 4:
                return new MessageBuilder((float[]) null, (char[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads that both saw null from each
                // storing their own InstanceParser.
                if (messageParser == null) {
                    synchronized (FlagPair.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
