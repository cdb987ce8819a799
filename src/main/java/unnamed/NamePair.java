/*
 * Defines a message holding two text fields, first and second, whose requests all pass through
 * dynamicMethod. Request 3 builds message info from three entry objects, request 4 makes a bare
 * instance, and request 7 returns the shared parser, created on first use.
 */
package unnamed;

public final class NamePair extends GeneratedMessage implements MessageOrBuilder {

    private NamePair() {
    }

    public String first = "";

    public String second = "";

    private int hash;

    private static volatile MessageParser PARSER;
    public static final NamePair DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                // Initialization is never checked against field values; request 1 answers 1 for
                // every instance.
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new NamePair();
            case 4:
                // The null casts only select the three-argument MessageBuilder constructor
                // overload to call.
                return new MessageBuilder((byte[][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NamePair.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        NamePair defaultInstance = new NamePair();
        registerDefault(NamePair.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
