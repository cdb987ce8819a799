package unnamed;

public final class BackupSettingsProto extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final BackupSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitfield;
    public boolean enabled;
    public boolean wifiOnly;

    static {
        DEFAULT_INSTANCE = new BackupSettingsProto();
        GeneratedMessageLite.registerDefaultInstance(BackupSettingsProto.class, BackupSettingsProto.DEFAULT_INSTANCE);
    }

    private BackupSettingsProto() {
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke, final Object arg) {
        switch (methodToInvoke - 1) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                final Object[] objs = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(BackupSettingsProto.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new BackupSettingsProto();
            }
            case 4 : {
                return new ProtoBuilder2((char[]) null, (char[]) null, (char[]) null);
            }
            case 5 : {
                return BackupSettingsProto.DEFAULT_INSTANCE;
            }
            case 6 : {
                Parser parser;
                if ((parser = BackupSettingsProto.PARSER) == null) {
                    synchronized (BackupSettingsProto.class) {
                        if ((parser = BackupSettingsProto.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser(BackupSettingsProto.DEFAULT_INSTANCE);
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
