/*
 * Defines a message with no fields of its own, and the class-load block passes its single default
 * instance to GeneratedMessage.G. The ordinal switch in a supplies that instance, new empty
 * instances, a builder and a shared parser.
 */
package unnamed;

public final class EmptyRequest2 extends GeneratedMessage implements MessageOrBuilder {
    public static final EmptyRequest2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyRequest2 emptyRequest2 = new EmptyRequest2();
        DEFAULT_INSTANCE = emptyRequest2;
        GeneratedMessage.G(EmptyRequest2.class, emptyRequest2);
    }

    private EmptyRequest2() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields, this branch passes null where messages that have fields pass an
                // object array.
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest2();
            case 4:
                return new MessageBuilder((boolean[]) null, (int[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // A volatile read outside the lock lets later calls skip synchronization once the
                // parser exists.
                if (parser == null) {
                    synchronized (EmptyRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
