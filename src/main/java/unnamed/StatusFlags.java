/*
 * Holds two public booleans, three private presence flags and an int bit field, with a
 * DEFAULT_INSTANCE assigned in the static block at the end of the class. Three static setters each
 * raise one bit in bitField0 together with its matching private boolean, and ImageInfo's array
 * names this class.
 */
package unnamed;

public final class StatusFlags extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public static final StatusFlags DEFAULT_INSTANCE;
    public boolean firstFlag;
    public boolean secondFlag;
    /**
     * These three are written only by setFlagOne, setFlagTwo and setFlagThree, each setting its
     * own flag to true.
     */
    private boolean hasFlag1;
    private boolean hasFlag2;
    private boolean hasFlag3;
    private static volatile MessageParser PARSER;

    private StatusFlags() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new StatusFlags();
            case 4:
                return new MessageBuilder((float[]) null, (float[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Assigned from a local before G is called, so the blank final DEFAULT_INSTANCE is set
        // before G runs.
        StatusFlags statusFlags = new StatusFlags();
        DEFAULT_INSTANCE = statusFlags;
        GeneratedMessage.G(StatusFlags.class, statusFlags);
    }

    /**
     * Uses OR, so repeated calls change nothing and other bits are kept; e.g. on 0, setFlagOne
     * then setFlagThree leaves bitField0 at 0x28, which is 40.
     */
    public static void setFlagOne(StatusFlags flags) {
        flags.bitField0 |= 8;
        flags.hasFlag1 = true;
    }

    /**
     * Sets bit 0x10 only, leaving 8 and 0x20 untouched.
     */
    public static void setFlagTwo(StatusFlags flags) {
        flags.bitField0 |= 0x10;
        flags.hasFlag2 = true;
    }

    /**
     * Sets bit 0x20 only, leaving 8 and 0x10 untouched.
     */
    public static void setFlagThree(StatusFlags flags) {
        flags.bitField0 |= 0x20;
        flags.hasFlag3 = true;
    }
}
