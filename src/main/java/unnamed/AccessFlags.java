/*
 * Holds a message with two booleans and an int version that starts at 1, and answers its
 * framework's requests through dynamicMethod by integer code. Static setup registers the shared
 * DEFAULT_INSTANCE. The parser is created lazily on the first request and then reused by every
 * caller.
 */
package unnamed;

public final class AccessFlags extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Volatile so that a thread seeing a non-null parser also sees it fully built; it is written
     * only inside the lock below.
     */
    private static volatile MessageParser PARSER;
    public static final AccessFlags DEFAULT_INSTANCE = new AccessFlags();
    private int bits;
    public boolean unlocked;
    public boolean isPublic;
    public int version = 1;

    static {
        GeneratedMessage.registerDefaultInstance(AccessFlags.class, DEFAULT_INSTANCE);
    }

    private AccessFlags() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            // Code 1 always answers 1 here; code 2 has no case and falls to default, which returns
            // null.
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", EnumVerifiers.ACCESS_FLAGS};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AccessFlags();
            case 4:
                // The typed null casts only choose which MessageBuilder constructor overload runs.
                return new MessageBuilder((boolean[][]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    // Re-reads PARSER under the class lock so that two racing first calls build
                    // only one InstanceParser.
                    synchronized (AccessFlags.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                return null;
        }
    }
}
