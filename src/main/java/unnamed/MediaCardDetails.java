package unnamed;

/**
 * The message that a media card's record (MediaInfo) is made from: its name (bit 4), the item with
 * its link and type (phone, a Label2 extension), its thumbnail (address's label, bit 32), the item
 * with its review count and rating (organization, a Payload2 extension), and a footer (entry, bit
 * 2048) and source (value, bit 4096). The Contact role of that name in MediaInfo; Contact is a
 * person's message.
 */
public final class MediaCardDetails extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaCardDetails DEFAULT_INSTANCE = new MediaCardDetails();
    private static volatile MessageParser PARSER;
    public AddressInfo address;
    public int bits;
    public String entry = "";
    public String name = "";
    public Attribute organization;
    public Attribute phone;
    public String value = "";

    static {
        registerDefaultInstance(MediaCardDetails.class, DEFAULT_INSTANCE);
    }

    private MediaCardDetails() {}

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MediaCardDetails();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaCardDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
