/*
 * Groups an account record, backup settings, a version number, presence bits and a repeated extras
 * list into one message type. The class-load block creates and registers the single default
 * instance, and dynamicMethod hands out that instance, new instances, builders, message info or a
 * lazily shared parser according to the requested number.
 */
package unnamed;

public final class BackupDataType extends GeneratedMessage implements
        MessageOrBuilder {
    public static final BackupDataType DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public AccountRecordProto accountData;
    public int bitfield;
    public BackupSettingsProto settings;
    public ProtoList extras;
    public int version;

    static {
        DEFAULT_INSTANCE = new BackupDataType();
        GeneratedMessage.registerDefaultInstance(BackupDataType.class, BackupDataType.DEFAULT_INSTANCE);
    }

    private BackupDataType() {
        // extras begins as the shared empty list, so it is never null before anything is parsed or
        // added.
        this.extras = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke, final Object arg) {
        // Request 1 returns byte 1; 2 and any unknown number fall through to null.
        switch (methodToInvoke - 1) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                final Object[] objs = {"", "", "", "", AccountDataProto.class, "",};
                return GeneratedMessage.newMessageInfo(BackupDataType.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new BackupDataType();
            }
            case 4 : {
                return new MessageBuilder((float[][]) null, (int[][]) null, (char[]) null);
            }
            case 5 : {
                return BackupDataType.DEFAULT_INSTANCE;
            }
            case 6 : {
                MessageParser parser;
                // The volatile read skips the lock once the parser exists, and the recheck inside
                // the lock stops two threads from each creating one.
                if ((parser = BackupDataType.PARSER) == null) {
                    synchronized (BackupDataType.class) {
                        if ((parser = BackupDataType.PARSER) == null) {
                            parser = new InstanceParser(BackupDataType.DEFAULT_INSTANCE);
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
