/*
 * Wraps a single PageInfo message for the framework, using the usual dynamicMethod code dispatch,
 * a registered DEFAULT_INSTANCE and a lazily built shared parser.
 */
package unnamed;

public final class PhotoGroup extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PhotoGroup DEFAULT_INSTANCE = new PhotoGroup();
    private int bits;
    /**
     * Starts null; PageInfo's own DEFAULT_INSTANCE is not assigned here.
     */
    public PageInfo primary;

    static {
        GeneratedMessage.registerDefaultInstance(PhotoGroup.class, DEFAULT_INSTANCE);
    }

    private PhotoGroup() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Builds the two-entry array inline; both entries are strings, with no verifier.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PhotoGroup();
            case 4:
                // Casting null to different array types only selects a MessageBuilder overload; no
                // array is passed.
                return new MessageBuilder((boolean[]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (PhotoGroup.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                // Every caller after the first receives the same parser object.
                return prototype;
            default:
                // Codes without a case, such as 2, return null.
                return null;
        }
    }
}
