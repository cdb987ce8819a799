/*
 * Defines a message with a private ContentRequest and MediaItemDetail, a TextValue2 owner, private
 * bits, a long timestamp and a sequence int. Once its own default exists, it builds
 * recordExtension from PageRequest's default instance. dynamicMethod returns the memoized byte for
 * code 1 and sets it to 0 or 1 from o for unlisted codes. Otherwise it returns D's result, a new
 * instance, a MessageBuilder2, the default, or a cached parser.
 */
package unnamed;

public final class TimedRecord extends AbstractProto implements MessageOrBuilder {
    private ContentRequest summary;
    private MediaItemDetail detail;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized;
    public TextValue2 owner;
    private int bits;
    public long timestamp;
    public int sequence;
    public static final Descriptor recordExtension;
    public static final TimedRecord DEFAULT_INSTANCE;

    private TimedRecord() {
        // 2 sits outside the 0 and 1 that the default branch stores.
        this.memoizedIsInitialized = 2;
        final ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new TimedRecord();
        GeneratedMessage.G(TimedRecord.class, TimedRecord.DEFAULT_INSTANCE);
        // Follows the DEFAULT_INSTANCE assignment because that instance is passed twice. The
        // number 140536345 and ExtensionType.MESSAGE are passed as they stand.
        recordExtension = GeneratedMessage.L(PageRequest.defaultInstance, TimedRecord.DEFAULT_INSTANCE, TimedRecord.DEFAULT_INSTANCE, 140536345, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Gives 2 until the default branch has run once on this object.
                return this.memoizedIsInitialized;
            }
            case 2: {
                final Object[] os = {"", "", "", "", "", ""};
                return D(TimedRecord.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new TimedRecord();
            }
            case 4: {
                return new MessageBuilder2((boolean[][][])null);
            }
            case 5: {
                return TimedRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                // Creation is lazy and guarded twice, so the first successful caller's parser is
                // the one every later call gets.
                MessageParser parser = TimedRecord.PARSER;
                if (parser == null) {
                    synchronized (TimedRecord.class) {
                        parser = TimedRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(TimedRecord.DEFAULT_INSTANCE);
                            TimedRecord.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // A null o stores 0 and any other o stores 1; for example, code 2 with a non-null
                // o makes code 1 return 1 afterwards.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
        }
    }
}
