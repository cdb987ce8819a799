/*
 * Defines a message with a code string, an enabled flag and int flags, available as one
 * DEFAULT_INSTANCE. Its descriptor is set in the static block, and its parser is built once and
 * then reused. The dispatch method a chooses among these by methodToInvoke minus one.
 */
package unnamed;

public final class LocaleFlagRecord extends GeneratedMessage implements MessageOrBuilder {

    public static final LocaleFlagRecord DEFAULT_INSTANCE = new LocaleFlagRecord();
    /**
     * Volatile so that a parser published by one thread is seen fully built by others reading it
     * outside the lock.
     */
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(LocaleFlagRecord.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74884381, ExtensionType.MESSAGE);
    }

    public String code = "";
    public boolean enabled;
    public int flags;

    private LocaleFlagRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        // methodToInvoke 3 gives index 2 and the array path; 6 gives index 5 and returns
        // DEFAULT_INSTANCE itself, not a copy.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new LocaleFlagRecord();
            case 4:
                return new MessageBuilder((int[][][]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = LocaleFlagRecord.PARSER;
                if (parser == null) {
                    synchronized (LocaleFlagRecord.class) {
                        parser = LocaleFlagRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            LocaleFlagRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
