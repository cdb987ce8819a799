/*
 * Holds the same public fields as CountedRecord, an EnvelopeMessage type, two booleans and a bit
 * field, plus an int level starting at 1; ListOwner's list names this class. The method a follows
 * the usual pattern of constant, instance, builder, default instance and lazily made parser.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    public int bitField0;
    public EnvelopeMessage type;
    public boolean flagA;
    public boolean flagB;
    /**
     * Starts at 1 rather than 0 in every new instance, including DEFAULT_INSTANCE and those made
     * by code 4.
     */
    public int level = 1;

    static {
        GeneratedMessage.G(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage2() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FieldType2.VERIFIER is the only entry in this array that is not a string, and it
                // comes last.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", FieldType2.VERIFIER});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageBuilder((byte[]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage2.class) {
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
}
