/*
 * A message with a mode and a package name whose one default instance is registered when the class
 * loads; dynamicMethod answers the message base class's requests by number.
 */
package unnamed;

/**
 * What an app's asset (assets/phenotype/...) tells of a phenotype package: its name and how its
 * flag snapshot is updated (mode 7: from a snapshot that waits, in three steps).
 */
public final class PackageMetadata extends GeneratedMessage implements MessageOrBuilder {
    public static final PackageMetadata DEFAULT_INSTANCE = new PackageMetadata();
    private static volatile MessageParser PARSER;
    /**
     * Presence bits for the fields; nothing in this class sets them.
     */
    public int bitField0;
    public int mode;
    public String packageName = "";

    static {
        registerDefaultInstance(PackageMetadata.class, DEFAULT_INSTANCE);
    }

    private PackageMetadata() {}

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one, so a request of 1 lands in case 0; case 1 has no
        // branch and, like any unknown number, gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PackageMetadata();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock keeps two threads from each storing
                // one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PackageMetadata.class) {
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
