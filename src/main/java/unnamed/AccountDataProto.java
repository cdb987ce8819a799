/*
 * Holds one account's backed-up preferences and badge records as a message with presence bits, a
 * nested settings record and a repeated badge list. A single shared default instance is built and
 * registered when the class loads, and dynamicMethod answers numbered requests for that default,
 * fresh instances, builders, message info and a lazily created shared parser.
 */
package unnamed;

public final class AccountDataProto extends GeneratedMessage implements
        MessageOrBuilder {
    public static final AccountDataProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence flags read by AccountRestoreFunction: 0x4 pushNotifications, 0x8
     * notificationsVibrate, 0x10 notificationsUpgraded, 0x20 collexionHomeTab, 0x40
     * onboardingCompleted, 0x80 gminusLandsOnCollexion; a field whose bit is clear is not
     * restored.
     */
    public int bitfield;
    public int collexionHomeTab;
    public boolean gminusLandsOnCollexion;
    public boolean notificationsUpgraded;
    public boolean notificationsVibrate;
    public boolean onboardingCompleted;
    public boolean pushNotifications;
    public boolean restored;
    public AccountRecordProto settings;
    public ProtoList badges;

    static {
        DEFAULT_INSTANCE = new AccountDataProto();
        GeneratedMessage.registerDefaultInstance(AccountDataProto.class, AccountDataProto.DEFAULT_INSTANCE);
    }

    private AccountDataProto() {
        // Starts from the shared empty list so badges is never null, even for the default
        // instance.
        this.badges = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke, final Object arg) {
        // Requests are numbered from 1: 1 yields byte 1, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default and 7 the parser; 2 and any other number yield null.
        switch (methodToInvoke - 1) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                final Object[] objs = {"","","","","","","","","",BackupRecord.class,"",};
                return GeneratedMessage.newMessageInfo(AccountDataProto.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new AccountDataProto();
            }
            case 4 : {
                return new MessageBuilder((byte[][]) null, (float[]) null, (char[]) null);
            }
            case 5 : {
                return AccountDataProto.DEFAULT_INSTANCE;
            }
            case 6 : {
                MessageParser parser;
                if ((parser = AccountDataProto.PARSER) == null) {
                    synchronized (AccountDataProto.class) {
                        if ((parser = AccountDataProto.PARSER) == null) {
                            parser = new InstanceParser(AccountDataProto.DEFAULT_INSTANCE);
                            AccountDataProto.PARSER = parser;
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
