/*
 * Holds date-header settings that MediaPickerConfig refers to: a date pattern, two repeated lists
 * and a display format pattern. The static block creates and registers the single default
 * instance, and dynamicMethod serves it, fresh instances, a builder, message info and one parser
 * shared by all threads.
 */
package unnamed;

public final class DateHeaderConfig extends GeneratedMessage implements MessageOrBuilder {
    public String datePattern = "";
    /**
     * Both lists start as ProtobufArrayList.EMPTY, one list object shared by every instance.
     */
    public ProtoList offsets = ProtobufArrayList.EMPTY;
    public ProtoList localeBytes;
    private int bitField;
    public String dateFormatPattern;
    private static volatile MessageParser parser;
    public static final DateHeaderConfig defaultInstance;

    private DateHeaderConfig() {
        this.localeBytes = ProtobufArrayList.EMPTY;
        // In standard date-pattern letters this reads as full weekday name, abbreviated month, day
        // of month and year.
        this.dateFormatPattern = "EEEE, MMM d, yyyy";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[4];
                params[0] = "";
                params[1] = "";
                // Passing a class object, unlike the strings around it, tells the runtime which
                // message type to build for a nested or repeated field, here DateOffsetEntry.
                params[2] = DateOffsetEntry.class;
                params[3] = "";
                return newMessageInfo(defaultInstance,
                        "", params);
            case 3:
                return new DateHeaderConfig();
            case 4:
                return new MessageBuilder((short[][][]) null, (int[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = DateHeaderConfig.parser;
                if (parser == null) {
                    Class<DateHeaderConfig> clazz = DateHeaderConfig.class;
                    // Double-checked locking: the volatile field is read again under the class
                    // lock, so two racing threads end up sharing one parser built from the default
                    // instance.
                    synchronized (clazz) {
                        parser = DateHeaderConfig.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            DateHeaderConfig.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DateHeaderConfig instance = new DateHeaderConfig();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(DateHeaderConfig.class, instance);
    }

}
