package unnamed;

public final class BackupDataType extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final BackupDataType DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public AccountRecordProto accountData;
    public int bitfield;
    public BackupSettingsProto settings;
    public ProtobufList extras;
    public int version;

    static {
        DEFAULT_INSTANCE = new BackupDataType();
        GeneratedMessageLite.registerDefaultInstance(BackupDataType.class, BackupDataType.DEFAULT_INSTANCE);
    }

    private BackupDataType() {
        this.extras = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke, final Object arg) {
        switch (methodToInvoke - 1) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                final Object[] objs = {"", "", "", "", AccountDataProto.class, "",};
                return GeneratedMessageLite.newMessageInfo(BackupDataType.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new BackupDataType();
            }
            case 4 : {
                return new ProtoBuilder2((float[][]) null, (int[][]) null, (char[]) null);
            }
            case 5 : {
                return BackupDataType.DEFAULT_INSTANCE;
            }
            case 6 : {
                Parser parser;
                if ((parser = BackupDataType.PARSER) == null) {
                    synchronized (BackupDataType.class) {
                        if ((parser = BackupDataType.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser(BackupDataType.DEFAULT_INSTANCE);
                            BackupDataType.PARSER = parser;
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
