/*
 * Declares a message whose one field is a map that starts as the shared ProtoMapField.EMPTY; a
 * serves numbered requests for a fixed byte, the GeneratedMessage.D result, a new instance, a new
 * MessageBuilder, the default instance or a shared parser.
 */
package unnamed;

public final class StringMapMessage extends GeneratedMessage implements MessageOrBuilder {

    private StringMapMessage() {
        // Starting from the shared empty map means a new instance begins with a non-null mapField.
        mapField = ProtoMapField.EMPTY;
    }

    private ProtoMapField mapField;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array passed to D carries the string-to-string entry descriptor from
                // StringMapEntryDescriptor, which is built once when that class initializes.
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", new Object[]{"", StringMapEntryDescriptor.entryDescriptor});
            case 3:
                return new StringMapMessage();
            case 4:
                return new MessageBuilder((boolean[][]) null, (float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StringMapMessage.class) {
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

    public static final StringMapMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        StringMapMessage stringMapMessage = new StringMapMessage();
        DEFAULT_INSTANCE = stringMapMessage;
        GeneratedMessage.G(StringMapMessage.class, stringMapMessage);
    }
}
