/*
 * Defines a message whose only state is the byte value, which dynamicMethod both reports and sets.
 * The value starts at 2, meaning neither 0 nor 1 has been stored yet. The remaining requests build
 * message info, new instances and builders, and return the registered default instance or one
 * shared parser.
 */
package unnamed;

public final class ByteSwitch extends AbstractProto implements MessageOrBuilder {

    private ByteSwitch() {
    }

    private byte value = 2;
    private static volatile MessageParser PARSER;
    public static final ByteSwitch DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return value;
            default:
                value = (arg0 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:{
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        null);
            }
            case 3:
                return new ByteSwitch();
            // The casts on null only choose which MessageBuilder constructor overload is called;
            // every argument passed is null.
            case 4:
                return new MessageBuilder2((int[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ByteSwitch.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
    }

    static {
        ByteSwitch defaultInstance = new ByteSwitch();
        registerDefault(ByteSwitch.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
