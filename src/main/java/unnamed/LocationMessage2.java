/*
 * Holds a message with a string, a CardRequestSpec location and an int version, and registers its
 * default instance when the class loads. It then records itself as an extension of ProtoRegistry's
 * default instance. dispatch answers the generic message operations, including a parser that is
 * built once and shared.
 */
package unnamed;

public final class LocationMessage2 extends GeneratedMessage implements MessageOrBuilder {

    public static final LocationMessage2 defaultInstance = new LocationMessage2();

    public String message = "";
    public CardRequestSpec location;
    public int version;

    private LocationMessage2() {}

    static {
        // Runs after defaultInstance is set, so both the registration and the extension receive a
        // built instance. ActivityMessage passes the same number here, but to a different
        // containing instance.
        GeneratedMessage.registerDefaultInstance(LocationMessage2.class, defaultInstance);
        // Registers this message as an extension of the containing message.
        descriptor = GeneratedMessage.newExtension(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 96128224, ExtensionType.MESSAGE);
    }

    // Answers the generated-message operation selected by op.
    @Override
    protected final Object dispatch(int op, Object arg) {
        // Op 1 always reports 1 here, unlike ActivityMessage, which keeps a state byte; op 2 and
        // any unlisted op return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new LocationMessage2();
            case 4:
                return new MessageBuilder((char[]) null, (int[][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
            {
                MessageParser parser = LocationMessage2.parser;
                if (parser == null) {
                    synchronized (LocationMessage2.class) {
                        parser = LocationMessage2.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            LocationMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;

    public static final Descriptor descriptor;
}
