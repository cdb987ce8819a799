/*
 * Declares a message with public index, timestamp, duration and a list field extraData; a answers
 * numbered requests for a fixed byte, the GeneratedMessage.D result, a new instance, a new
 * MessageBuilder, the default instance or a shared parser.
 */
package unnamed;

public final class TimeRecord extends GeneratedMessage implements MessageOrBuilder {

    private TimeRecord() {
        // extraData starts as the shared ProtobufArrayList.EMPTY, so a new instance holds a
        // non-null list.
        extraData = ProtobufArrayList.EMPTY;
    }

    public int index;
    public long timestamp;
    public int duration;
    public ProtoList extraData;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array passed to D has six elements, including a verifier from
                // SyncEnumVerifiers and the ExtraDataType class object.
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SyncEnumVerifiers.timeRecordVerifier, "", ExtraDataType.class});
            case 3:
                return new TimeRecord();
            case 4:
                // A single typed null selects the one-argument MessageBuilder constructor.
                return new MessageBuilder((char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRecord.class) {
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

    public static final TimeRecord DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        TimeRecord timeRecord = new TimeRecord();
        DEFAULT_INSTANCE = timeRecord;
        GeneratedMessage.G(TimeRecord.class, timeRecord);
    }
}
