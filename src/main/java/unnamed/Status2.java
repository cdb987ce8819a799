/*
 * Defines a message with references to Record, Route, Wrapper and ByteSwitch, an int state, and a
 * private byte active handled by dynamicMethod. active starts at 2. Request 2 and every unlisted
 * number overwrite it with 0 or 1, depending on whether arg0 is null. Two static verifier fields
 * are set to EnumVerifier.OPEN, but this class does not read them.
 */
package unnamed;

public final class Status2 extends GeneratedMessage implements MessageOrBuilder {
    // verifiers that the message info of the files names and no file defines
    static final EnumVerifier ENUM_VERIFIER = EnumVerifier.OPEN;
    static final EnumVerifier MODE_VERIFIER = EnumVerifier.OPEN;

    private Status2() {
    }

    public Record source;

    public Route route;

    public Wrapper owner;

    public ByteSwitch group;

    private byte active = 2;

    public int state;

    private static volatile MessageParser PARSER;
    public static final Status2 DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return active;
            default:
                // Example: request 2 with a null arg0 stores 0, so request 1 then returns 0 rather
                // than the starting 2.
                active = (arg0 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "",
                        "", "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Status2();
            case 4:
                return new MessageBuilder((char[]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Status2.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
    }

    static {
        // The local lets registerDefault receive the instance before the final field may be read
        // by name.
        Status2 defaultInstance = new Status2();
        registerDefault(Status2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
