package unnamed;

public final class AccountRecordProto extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final AccountRecordProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String email = "";
    public String name = "";
    public int version;

    static {
        DEFAULT_INSTANCE = new AccountRecordProto();
        GeneratedMessageLite.registerDefaultInstance(AccountRecordProto.class, AccountRecordProto.DEFAULT_INSTANCE);
    }

    private AccountRecordProto() {
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke, final Object arg) {
        switch (methodToInvoke - 1) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                final Object[] objs = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(AccountRecordProto.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new AccountRecordProto();
            }
            case 4 : {
                return new ProtoBuilder2((boolean[][]) null, (boolean[][]) null, (byte[]) null);
            }
            case 5 : {
                return AccountRecordProto.DEFAULT_INSTANCE;
            }
            case 6 : {
                Parser parser;
                if ((parser = AccountRecordProto.PARSER) == null) {
                    synchronized (AccountRecordProto.class) {
                        if ((parser = AccountRecordProto.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser(AccountRecordProto.DEFAULT_INSTANCE);
                            AccountRecordProto.PARSER = parser;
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
