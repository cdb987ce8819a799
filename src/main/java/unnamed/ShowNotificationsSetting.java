/*
 * Holds squareId (empty by default), enabled and bitField0. METHOD ties the message to
 * SquareStatusResponse under number 95757303. The method a dispatches runtime requests on the
 * method id minus one.
 */
package unnamed;

/** A request to turn a square's notifications on or off: the square's id and the new setting. */
public final class ShowNotificationsSetting extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    /**
     * Initialized in its declaration, which runs before the static block below, so G and
     * newExtension both receive a built instance.
     */
    public static final ShowNotificationsSetting DEFAULT_INSTANCE = new ShowNotificationsSetting();
    /** The squares service's method that takes this request (SquaresClient.send). */
    public static final Descriptor METHOD;
    public int bitField0;
    public boolean enabled;
    public String squareId = "";

    static {
        GeneratedMessage.G(ShowNotificationsSetting.class, DEFAULT_INSTANCE);
        METHOD = newExtension(DEFAULT_INSTANCE, null, SquareStatusResponse.DEFAULT_INSTANCE, 95757303, ExtensionType.MESSAGE);
    }

    private ShowNotificationsSetting() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Answered as a constant 1, with no memo field; the default branch here records
                // nothing.
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ShowNotificationsSetting();
            case 4:
                return new MessageBuilder((boolean[][]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = ShowNotificationsSetting.parser;
                if (parser == null) {
                    synchronized (ShowNotificationsSetting.class) {
                        parser = ShowNotificationsSetting.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ShowNotificationsSetting.parser = parser;
                        }
                    }
                }
                return parser;
            }
            // Method id 2 and any unknown id return null.
            default:
                return null;
        }
    }
}
