/*
 * Generated-style message holding one boolean promotion flag with a presence bit. dynamicMethod
 * dispatches on its argument minus one to return an initialization marker, message info, a new
 * instance, a new builder, the shared default instance or a lazily created parser.
 */
package unnamed;

public final class PromotionStateProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final PromotionStateProto DEFAULT_INSTANCE = new PromotionStateProto();
    /**
     * Bit 0 (value 1) records that promoted was set; PromotionStateUpdater sets it together with
     * the field.
     */
    public int presenceBits;
    public boolean promoted;

    static {
        GeneratedMessage.registerDefaultInstance(PromotionStateProto.class, DEFAULT_INSTANCE);
    }

    private PromotionStateProto() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // The argument is shifted down by one before the switch, so argument 1 reaches case 0 and
        // argument 7 the parser case; argument 2 and any unlisted value return null.
        switch (n - 1) {
            case 0:
                // Returns the constant 1 regardless of the message's content.
                return (byte) 1;
            case 2:
                Object[] objectArray = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new PromotionStateProto();
            case 4:
                return new MessageBuilder((byte[][][]) null, (boolean[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created on the first request, with double-checked locking on the
                // class, and the same instance is returned afterwards.
                MessageParser parser = PromotionStateProto.parser;
                if (parser == null) {
                    Class<PromotionStateProto> class_ = PromotionStateProto.class;
                    synchronized (class_) {
                        parser = PromotionStateProto.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PromotionStateProto.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
