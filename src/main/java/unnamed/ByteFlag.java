/*
 * Defines a message with no declared data fields whose only state is a byte flag that
 * dynamicMethod both reads and writes. The flag starts at 2, and the default branch overwrites it
 * with 0 or 1. Other requests build message info with no entry objects, create instances or
 * builders, and return the default instance or a parser created once.
 */
package unnamed;

public final class ByteFlag extends AbstractProto implements MessageOrBuilder {

    private ByteFlag() {
    }

    private byte flag = 2;
    private static volatile MessageParser PARSER;
    public static final ByteFlag DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return flag;
            default:
                // Catches request 2 and every unlisted number. A null arg0 stores 0 and anything
                // else stores 1. For example, request 2 with a non-null arg0 makes a later request
                // 1 return 1 instead of 2.
                flag = (arg0 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:{
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        null);
            }
            case 3:
                return new ByteFlag();
            case 4:
                return new MessageBuilder2((byte[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ByteFlag.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
    }

    static {
        ByteFlag defaultInstance = new ByteFlag();
        registerDefault(ByteFlag.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
