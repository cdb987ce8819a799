/*
 * Carries an account id and a review-type number, and defines METHOD, built from its own default
 * instance and SquareStatusResponse's default instance. Its dispatch in a answers the message
 * runtime: a stored initialized flag, message info, fresh instances, a builder, the default
 * instance and a parser built on first request.
 */
package unnamed;

/** The request that sets which posts of a square are held for review (the hold-for-review dialog). */
public final class ReviewRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ReviewRequest DEFAULT_INSTANCE;
    /** The squares service's method that takes this request (SquaresClient.call): HoldForReview, numbered as SquaresDataServiceDescriptor gives it. */
    public static final Descriptor METHOD;
    public int bitField0_;
    public String accountId = "";
    public int reviewType;
    /**
     * Starts at 2, apart from the 0 and 1 that the default branch stores; case 0 returns whatever
     * is stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ReviewRequest reviewRequest = new ReviewRequest();
        DEFAULT_INSTANCE = reviewRequest;
        GeneratedMessage.G(ReviewRequest.class, reviewRequest);
        METHOD = newExtension(DEFAULT_INSTANCE, null, SquareStatusResponse.DEFAULT_INSTANCE, 122766568, ExtensionType.MESSAGE);
    }

    private ReviewRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ReviewRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ReviewRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached for request 2 and any number without a case: a null argument stores 0,
                // anything else stores 1.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
