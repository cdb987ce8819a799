/*
 * Profile6 is a wide message holding TextValue2 texts for error, title, message, check box,
 * confirm, cancel, progress and success. It also holds five ReportMessage2 visual elements, four
 * name strings, nine TextValue2 addresses, five ReportMessage2 emails, score, verified and
 * bitField0. Every generic operation still goes through the int code passed to a. Code 1 reports
 * initState, which the default branch replaces with 0 or 1.
 */
package unnamed;

public final class Profile6 extends GeneratedMessage implements MessageOrBuilder {
    public TextValue2 errorText;
    /** The texts and the logged elements of the delete, report and block confirmation dialog. */
    public TextValue2 titleText;
    public TextValue2 messageText;
    public TextValue2 checkBoxText;
    public TextValue2 confirmText;
    public TextValue2 cancelText;
    public ReportMessage2 dialogVisualElement;
    public ReportMessage2 confirmVisualElement;
    public ReportMessage2 cancelVisualElement;
    public ReportMessage2 checkedVisualElement;
    public ReportMessage2 uncheckedVisualElement;
    public TextValue2 progressText;
    public TextValue2 successText;
    public static final Profile6 DEFAULT_INSTANCE = new Profile6();
    /** Presence bits of the fields, as the files set them. */
    public int bitField0;
    private static volatile MessageParser PARSER;

    public int score;
    public boolean verified;
    /**
     * 2 is the untouched value; code 1 returns it until the default branch stores 0 or 1.
     */
    private byte initState = 2;
    /**
     * The four name strings start as empty strings, never null, on every new instance.
     */
    public String firstName = "";
    public String lastName = "";
    public String nickname = "";
    public String title = "";

    public TextValue2 primaryAddress;
    public TextValue2 homeAddress;
    public TextValue2 workAddress;
    public TextValue2 billingAddress;
    public TextValue2 shippingAddress;
    public TextValue2 mailingAddress;
    public TextValue2 backupAddress;
    public TextValue2 previousAddress;
    public TextValue2 secondaryAddress;

    public ReportMessage2 emailOne;
    public ReportMessage2 emailTwo;
    public ReportMessage2 emailThree;
    public ReportMessage2 emailFour;
    public ReportMessage2 emailFive;

    static {
        GeneratedMessage.G(Profile6.class, DEFAULT_INSTANCE);
    }

    private Profile6() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Profile6();

            case 4:
                return new MessageBuilder((float[][])null, (byte[][])null, (byte[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    // Locking on the class object means only one thread at a time can find PARSER
                    // still null and create it.
                    synchronized (Profile6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // For example, a(2, null) leaves initState at 0, so a following a(1, null) returns
                // 0, while a(2, this) would leave 1.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
