/*
 * Holds a FlagPair, an int count and three strings named name, email and phone. Instances come
 * only from the static block and case 3 of a(), and each starts with all three strings empty
 * rather than null. a() gives callers the default instance, fresh instances, a builder and one
 * shared parser.
 */
package unnamed;

public final class Profile extends GeneratedMessage implements MessageOrBuilder {
    public static final Profile DEFAULT_INSTANCE;
    public FlagPair flags;
    public int count;
    public String name;
    public String email;
    public String phone;

    static {
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        GeneratedMessage.G(Profile.class, profile);
    }

    private Profile() {
        this.name = "";
        this.email = "";
        this.phone = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Profile();
            case 4:
                // Only two typed nulls are passed here, not three, so this binds to a
                // two-parameter MessageBuilder constructor overload.
                return new MessageBuilder((char[][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Profile.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
