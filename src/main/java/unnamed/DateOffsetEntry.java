/*
 * Describes one entry of the kind DateHeaderConfig names in its message info: a date pattern, a
 * days-ago count, a label, a width and a bit field. Like the other message types here, it keeps a
 * single registered default instance and answers dynamicMethod requests for instances, a builder,
 * message info and a lazily built shared parser.
 */
package unnamed;

public final class DateOffsetEntry extends GeneratedMessage implements MessageOrBuilder {
    public String datePattern = "";
    public int daysAgo;
    private int bitField;
    public String label;
    public int width;
    private static volatile MessageParser parser;
    public static final DateOffsetEntry defaultInstance;

    private DateOffsetEntry() {
        // label starts as an empty string rather than null, just as datePattern does through its
        // field initializer.
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three plain entries and no class object, so unlike DateHeaderConfig no nested
                // message type is named in this message info.
                Object[] params = new Object[3];
                params[0] = "";
                params[1] = "";
                params[2] = "";
                return newMessageInfo(defaultInstance,
                        "", params);
            case 3:
                return new DateOffsetEntry();
            case 4:
                return new MessageBuilder((short[][]) null, (boolean[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = DateOffsetEntry.parser;
                if (parser == null) {
                    Class<DateOffsetEntry> entryClass = DateOffsetEntry.class;
                    synchronized (entryClass) {
                        parser = DateOffsetEntry.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            DateOffsetEntry.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DateOffsetEntry instance = new DateOffsetEntry();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(DateOffsetEntry.class, instance);
    }

}
