/*
 * Defines a message type with contact-style strings, ints, two Attribute fields and a repeated
 * list, exposed to the message runtime only through dynamicMethod. The request code minus one
 * picks among the schema info, a new instance, a builder, the shared default instance, a parser
 * created once on demand, and the cached initialization byte. Class loading builds defaultInstance
 * before the static block registers it and derives the extension descriptor from it.
 */
package unnamed;

public final class ContactDetails extends GeneratedMessage implements MessageOrBuilder {
    private ContactDetails() {}

    private Attribute emergency;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 6 becomes case 5 and returns the shared default instance. i = 1 becomes
        // case 0 and returns the cached byte.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", Attribute.class, "", "", "", "", FieldNames2.VERIFIER};
                return newMessageInfo(defaultInstance,"", objArr);
            case 3:
                return new ContactDetails();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((char[][]) null, (short[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The field is read into a local once. A null value sends the thread into the
                // class lock, where a second read keeps a parser stored by another thread instead
                // of replacing it.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ContactDetails.class) {
                        ContactDetails contactDetails = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(contactDetails);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // A non-null obj records 1 and a null obj records 0, replacing the starting value
                // 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public String name = "";
    public String phone = "";
    public String mobile = "";
    public String email = "";
    public int priority;
    public Attribute address;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY, so every new object, defaultInstance included,
     * refers to that same empty list.
     */
    public ProtoList avatar = ProtobufArrayList.EMPTY;
    public String company = "";
    public String note = "";
    public int count;

    public static final ContactDetails defaultInstance = new ContactDetails();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(ContactDetails.class, defaultInstance);
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 39748951, ExtensionType.MESSAGE);
    }
}
