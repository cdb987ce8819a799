/*
 * Defines a message type with one list field, data, answered through dynamicMethod like its
 * siblings. It keeps no initialization cache: case 0 returns the constant 1, and other unmatched
 * codes return null without storing anything.
 */
package unnamed;

public final class RawPayload extends GeneratedMessage implements MessageOrBuilder {
    private RawPayload() {
        // Every new instance, defaultInstance included, starts with the shared empty list.
        this.data = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 4 becomes case 3 and returns a new RawPayload; i = 1 becomes case 0.
        switch (i - 1) {
            case 2:
                Object[] objArr = {""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new RawPayload();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((boolean[][][]) null, (int[][][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // A lock-free read first; only on null is the class locked and the field checked
                // again before the single InstanceParser is stored.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (RawPayload.class) {
                        RawPayload rawPayload = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(rawPayload);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                // Returns 1 on every call, since no field here tracks initialization.
                return (byte) 1;
            default:
                return null;
        }
    }

    public ProtoList data;

    public static final RawPayload defaultInstance = new RawPayload();
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(RawPayload.class, defaultInstance);
    }
}
