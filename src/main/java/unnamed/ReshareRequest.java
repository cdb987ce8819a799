/*
 * A message holding the reshare parameters, with bitField0 recording which fields were explicitly
 * set. The static block creates and registers the one default instance, and a parser is built
 * lazily from it. String fields start as "" rather than null, so readers can call isEmpty without
 * a null check.
 */
package unnamed;

public final class ReshareRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ReshareRequest defaultInstance;
    private static volatile MessageParser parser;
    public int accountId;
    public int bitField0;
    private boolean confirmed;
    public String permalinkUrl = "";
    public String description = "";
    public boolean limitedShare;
    public boolean restrictToDomain;
    public String activityId = "";
    public String previewContentCardId = "";
    public String originalAuthorGaiaId = "";
    public String mediaUrl = "";
    public boolean mediaFlag;
    public int mediaType;
    private boolean sendPending;

    private ReshareRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // i - 1 shifts the operation code to zero-based cases: i = 4 reaches case 3 and yields a
        // new empty instance, i = 6 the shared default, and unlisted codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return D(defaultInstance, "", objArr);
            case 3:
                return new ReshareRequest();
            case 4:
                return new MessageBuilder((byte[][][]) null, (float[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the class: the volatile parser is first read without a
                // lock, and the recheck inside the lock ensures only one InstanceParser is stored
                // even when threads race.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ReshareRequest.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    static {
        ReshareRequest reshareRequest = new ReshareRequest();
        defaultInstance = reshareRequest;
        GeneratedMessage.G(ReshareRequest.class, reshareRequest);
    }

    /**
     * Both helpers set a presence bit (128 for confirmed, 64 for sendPending) along with the
     * value, so a false sendPending still counts as set.
     */
    public static void setConfirmed(ReshareRequest reshareRequest) {
        reshareRequest.bitField0 |= 128;
        reshareRequest.confirmed = true;
    }

    public static void clearSendPending(ReshareRequest reshareRequest) {
        reshareRequest.bitField0 |= 64;
        reshareRequest.sendPending = false;
    }
}
