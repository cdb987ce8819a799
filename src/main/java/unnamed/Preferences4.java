/*
 * Defines a message type holding a single int list and a cached initialization byte, and registers
 * its default instance with G. The a method answers runtime requests by code. Code 1 returns the
 * cached byte, code 2 and unknown codes set it according to whether obj is null, and code 7
 * returns a parser built once on first use.
 */
package unnamed;

public final class Preferences4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Begins at 2, a value a never stores, so a code 1 call made before any code 2 call returns 2.
     */
    private byte Byte = 2;
    public static final Preferences4 DEFAULT_INSTANCE = new Preferences4();
    /**
     * The field initializer gives every instance the same static IntArrayList.b object.
     */
    public IntList theme_ = IntArrayList.b;

    static {
        G(Preferences4.class, DEFAULT_INSTANCE);
    }

    private Preferences4() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte;
            case 1:
            default:
                if (obj == null) {
                    initialized = false;
                }
                // Stores 1 for a non-null obj and 0 for null; for example, a code 2 call with null
                // makes the next code 1 call return 0.
                Byte = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", Options3.Options9});
            case 3:
                return new Preferences4();
            case 4:
                return new MessageBuilder((float[][][]) null, (int[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The local copy avoids a second volatile read on the fast path, and the locked
                // recheck prevents duplicate parsers.
                if (messageParser == null) {
                    synchronized (Preferences4.class) {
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
