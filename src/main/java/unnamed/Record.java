/*
 * Defines a message with a long timestamp, an int flags field and references to Weight and
 * Details. The constructor sets no list field and only touches ProtobufArrayList.EMPTY. Route
 * lists Record.class among its message info entries, and Status2 holds a Record as its source.
 */
package unnamed;

public final class Record extends GeneratedMessage implements MessageOrBuilder {

    private Record() {
        // Reads the shared empty list so its holder class gets initialized.
        ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    }

    public long timestamp;

    /**
     * Starts null like the other message references here, so check it before dereferencing.
     */
    public Weight extra;

    public int flags;

    /**
     * Null on a fresh instance; a Details value appears only once it is assigned.
     */
    public Details origin;

    private static volatile MessageParser PARSER;
    public static final Record DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "",
                        "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Record();
            case 4:
                return new MessageBuilder((int[]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: after the first parser is published through the
                // volatile field, later calls return it without taking the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Record.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Record defaultInstance = new Record();
        registerDefault(Record.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
