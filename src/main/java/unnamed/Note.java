/*
 * Defines a message carrying a text field, which Details and Reference hold as a nested reference.
 * dynamicMethod follows the shared request layout: 1 reports initialized, 2 does nothing, 3 builds
 * info, 4 to 6 create or return instances and builders, and 7 returns the parser.
 */
package unnamed;

public final class Note extends GeneratedMessage implements MessageOrBuilder {

    private Note() {
    }

    private int revision;

    public String text = "";

    private static volatile MessageParser PARSER;
    public static final Note DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Note();
            case 4:
                return new MessageBuilder((char[]) null, (char[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Note.class) {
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
        // The local exists because the blank final field cannot be read by name until it is
        // assigned on the next line.
        Note defaultInstance = new Note();
        registerDefault(Note.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
