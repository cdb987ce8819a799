/*
 * Stores two backup switches, enabled and wifiOnly, with presence bits in a message type whose
 * single default instance is built and registered when the class loads. Its dynamicMethod
 * dispatcher returns the default, new instances, builders, message info or a parser created once
 * and shared.
 */
package unnamed;

public final class BackupSettingsProto extends GeneratedMessage implements
        MessageOrBuilder {
    public static final BackupSettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitfield;
    public boolean enabled;
    public boolean wifiOnly;

    static {
        DEFAULT_INSTANCE = new BackupSettingsProto();
        GeneratedMessage.registerDefaultInstance(BackupSettingsProto.class, BackupSettingsProto.DEFAULT_INSTANCE);
    }

    private BackupSettingsProto() {
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke, final Object arg) {
        // Numbers are shifted by one before the switch, so a request of 1 hits case 0 and returns
        // byte 1, while 2 falls to the default and returns null.
        switch (methodToInvoke - 1) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                final Object[] objs = {"", "", ""};
                return GeneratedMessage.newMessageInfo(BackupSettingsProto.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new BackupSettingsProto();
            }
            case 4 : {
                return new MessageBuilder((char[]) null, (char[]) null, (char[]) null);
            }
            case 5 : {
                return BackupSettingsProto.DEFAULT_INSTANCE;
            }
            case 6 : {
                MessageParser parser;
                // The unlocked read of the volatile field keeps the common path cheap; the recheck
                // inside the class lock keeps a race from creating two parsers.
                if ((parser = BackupSettingsProto.PARSER) == null) {
                    synchronized (BackupSettingsProto.class) {
                        if ((parser = BackupSettingsProto.PARSER) == null) {
                            parser = new InstanceParser(BackupSettingsProto.DEFAULT_INSTANCE);
                            BackupSettingsProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default : {
                return null;
            }
        }
    }
}
