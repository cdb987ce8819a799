/*
 * Describes a message holding a ColorSpec2 meta and a private int flags, with a shared default
 * instance registered during class loading. a answers each operation code, and its parser is
 * created lazily under a lock on the class.
 */
package unnamed;

public final class Annotations extends GeneratedMessage implements MessageOrBuilder {
    private Annotations() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        // For a(2, obj), the default branch stores this 1 when obj is non-null and 0 when it is
        // null.
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new Annotations();
            case 4:
                return new MessageBuilder((char[][]) null, (byte[][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                // The unlocked read lets calls after the first skip the lock; the second read
                // inside the lock keeps two racing threads from each installing a parser.
                if (localParser == null) {
                    synchronized (Annotations.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Memoizes whether the message is initialized.
                initialized = obj == null ? (byte) 0 : (byte) i;
                return null;
        }
    }

    private int flags;
    public static final Annotations defaultInstance = new Annotations();
    private static volatile MessageParser parser;
    private byte initialized = 2;
    public ColorSpec2 meta;

    static {
        GeneratedMessage.registerDefaultInstance(Annotations.class, defaultInstance);
    }

}
