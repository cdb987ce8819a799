/*
 * Defines a message type whose instances carry strings, an int, a DetailRecord and several
 * Attribute fields, and whose behavior the message runtime reaches through dynamicMethod. That
 * method switches on the request code minus one to hand back one of several things: the schema
 * info built from defaultInstance, a fresh empty instance, a builder, the shared default instance,
 * a parser built on first request, or the cached initialization byte. Class loading creates
 * defaultInstance first, then the static block registers it and builds the extension descriptor
 * from it.
 */
package unnamed;

public final class AccountInfo2 extends GeneratedMessage implements MessageOrBuilder {
    private AccountInfo2() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
        this.nickname = "";
        IntArrayList emptyValue = IntArrayList.EMPTY;
    }

    public int sequence;
    private Attribute billing;
    private Attribute shipping;
    private Attribute notes;
    private Attribute lastUpdated;
    private Attribute extras;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one shifts the request codes: i = 7 lands on case 6 and gets the parser, and
        // i = 1 lands on case 0. Any code with no case of its own, such as i = 2, falls to
        // default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(defaultInstance,"", objArr);
            case 3:
                return new AccountInfo2();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((float[]) null, (float[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once into a local. Only when that copy is null does a
                // thread lock the class and read the field again, so threads racing here still
                // leave one InstanceParser in the field.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (AccountInfo2.class) {
                        AccountInfo2 accountInfo2 = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(accountInfo2);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Stores 0 for a null argument and 1 for any other object. The field holds its
                // starting value 2, which case 0 returns, until this branch first runs.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public String phone = "";
    public String nickname;
    public DetailRecord location;
    private int flags;
    private Attribute primaryContact;
    public static final AccountInfo2 defaultInstance = new AccountInfo2();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(AccountInfo2.class, defaultInstance);
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 41309790, ExtensionType.MESSAGE);
    }
}
