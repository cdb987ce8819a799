/*
 * Holds an int count and a boolean enabled as public fields, with one DEFAULT_INSTANCE registered
 * through G; TrackRequest carries one as its metadata field.
 */
package unnamed;

public final class FlagHolder2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final FlagHolder2 DEFAULT_INSTANCE = new FlagHolder2();
    public int count;
    public boolean enabled;

    static {
        GeneratedMessage.G(FlagHolder2.class, DEFAULT_INSTANCE);
    }

    private FlagHolder2() {
        ByteBlob2 emptyByteString = ByteBlob2.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                // This type keeps no memoized byte, so code 1 always answers the constant 1 and
                // the default branch changes no state.
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FlagHolder2();
            case 4:
                return new MessageBuilder((short[][][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagHolder2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            // PARSER is assigned only after the parser is fully constructed and
                            // while the lock is held; because the field is volatile, threads that
                            // later read it without locking see the finished object.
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
