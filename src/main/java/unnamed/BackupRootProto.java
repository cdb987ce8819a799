/*
 * Models the app's backed-up settings as a message whose single default instance is made when the
 * class loads and registered in the static block. dynamicMethod is the one entry the runtime uses:
 * it maps an op to the memo byte, a fresh instance, a builder seeded with the default instance,
 * that default instance, or a parser made on first request and shared afterwards.
 */
package unnamed;

/**
 * The settings that the app backs up: its version (bit 1, always 1), the app's own settings (bit
 * 2), the active account (bit 4) and one entry per account.
 */
public final class BackupRootProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Stays null until op 7 first asks for a parser; volatile so a parser stored by one thread is
     * seen fully built by others.
     */
    private static volatile MessageParser PARSER;
    public static final BackupRootProto DEFAULT_INSTANCE = new BackupRootProto();
    public int bitfield;
    public int version;
    public BackupSettingsProto settings;
    public AccountRecordProto accountData;
    /**
     * Starts as the shared empty list rather than a new list per instance.
     */
    public ProtoList extras = ProtobufArrayList.EMPTY;

    static {
        // Runs after the field initializer above, so the instance it registers is never null.
        GeneratedMessage.registerDefaultInstance(BackupRootProto.class, DEFAULT_INSTANCE);
    }

    private BackupRootProto() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // Ops are one-based: op 1 reaches case 0 and op 7 reaches case 6, while op 2, op 3 and any
        // value past 7 fall to default and give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BackupRootProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the unlocked read skips the lock once a parser exists, and the
                // second read inside the lock keeps two threads from each making one.
                MessageParser parser = BackupRootProto.PARSER;
                if (parser == null) {
                    synchronized (BackupRootProto.class) {
                        parser = BackupRootProto.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            BackupRootProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
