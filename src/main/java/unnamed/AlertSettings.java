/*
 * A message type with one int alert type, built around a single shared DEFAULT instance. The
 * static block registers DEFAULT with GeneratedMessage when the class loads. dynamicMethod then
 * answers numbered requests with a new instance, a builder, DEFAULT itself, or the lazily made
 * parser.
 */
package unnamed;

/**
 * How a notification alerts (OptionList.alertSettings): its alert type, as ProtoEnums.alertTypeOf
 * reads it (2: silent, so the vibration default is dropped).
 */
public final class AlertSettings extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AlertSettings DEFAULT;

    public int type;

    static {
        DEFAULT = new AlertSettings();
        GeneratedMessage.registerDefaultInstance(AlertSettings.class, DEFAULT);
    }

    private AlertSettings() {

    }

    /**
     * op is shifted down by one before the switch, so op 7 reaches case 6 (the parser), while ops
     * with no case, such as 2, return null.
     */
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", null);
            case 3:
                return new AlertSettings();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT;
            case 6:
                // Double-checked locking on the volatile field means concurrent first calls still
                // make only one parser, and later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AlertSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT);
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
