/*
 * A message with a package name and an int type whose one default instance is registered and used
 * to build the METHOD descriptor when the class loads; its a method serves the message base class
 * by number and also records whether the message was initialized.
 */
package unnamed;

public final class PackageRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final PackageRequest DEFAULT_INSTANCE;
    /** The edit-subscription method of the squares service (CardBinder.requestPackage); answered by SquareEditResponse. */
    public static final Descriptor METHOD;
    private static volatile MessageParser PARSER;
    public int presenceBits;
    public String packageName = "";
    public int type;
    /**
     * 2 means not yet known; case 0 returns it and the default branch sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        PackageRequest instance = new PackageRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(PackageRequest.class, instance);
        // Runs after DEFAULT_INSTANCE is set, because the descriptor is built on that instance
        // with SquareEditResponse's default instance; the number 95757340 is passed as it stands.
        METHOD = newExtension(instance, null, SquareEditResponse.DEFAULT_INSTANCE, 95757340, ExtensionType.MESSAGE);
    }

    private PackageRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PackageRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PackageRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any number other than 1 and 3 to 7 ends here, 2 included: a null argument stores
                // 0, any other stores 1, and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
