/*
 * Carries an account's email, name and a version number as a message type, with one default
 * instance registered at class load and a dynamicMethod dispatcher that returns instances,
 * builders, message info or a shared parser on request.
 */
package unnamed;

public final class AccountRecordProto extends GeneratedMessage implements
        MessageOrBuilder {
    public static final AccountRecordProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Both strings start empty rather than null, so even the default instance, which
     * AccountRestoreFunction substitutes for a missing record, has non-null email and name.
     */
    public String email = "";
    public String name = "";
    public int version;

    static {
        DEFAULT_INSTANCE = new AccountRecordProto();
        GeneratedMessage.registerDefaultInstance(AccountRecordProto.class, AccountRecordProto.DEFAULT_INSTANCE);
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
                return GeneratedMessage.newMessageInfo(AccountRecordProto.DEFAULT_INSTANCE,
                        "", objs);
            }
            case 3 : {
                return new AccountRecordProto();
            }
            case 4 : {
                return new MessageBuilder((boolean[][]) null, (boolean[][]) null, (byte[]) null);
            }
            case 5 : {
                return AccountRecordProto.DEFAULT_INSTANCE;
            }
            case 6 : {
                MessageParser parser;
                // Double-checked locking: the volatile field lets the first, unlocked read see a
                // fully built parser, and the recheck under the class lock keeps concurrent
                // callers from each installing one.
                if ((parser = AccountRecordProto.PARSER) == null) {
                    synchronized (AccountRecordProto.class) {
                        if ((parser = AccountRecordProto.PARSER) == null) {
                            parser = new InstanceParser(AccountRecordProto.DEFAULT_INSTANCE);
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
