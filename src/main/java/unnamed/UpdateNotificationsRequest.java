/*
 * A message holding a square id (empty by default) and a notification setting number. Its runtime
 * operations come through a(int, Object) as numbered requests. The default instance is registered
 * when the class loads, and the parser is made once, on the first request for it.
 */
package unnamed;

/** A request to change a square's notification setting: the square's id and the new setting. */
public final class UpdateNotificationsRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final UpdateNotificationsRequest DEFAULT_INSTANCE = new UpdateNotificationsRequest();
    public int notificationSetting;
    public String squareId = "";

    static {
        GeneratedMessage.G(UpdateNotificationsRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateNotificationsRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes shift down by one: 1 gives the initialized flag (always 1), 3 the message info, 4
        // a new message, 5 a builder, 6 the default instance and 7 the shared parser. Code 2 and
        // every other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new UpdateNotificationsRequest();
            case 4:
                return new MessageBuilder((boolean[][]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = UpdateNotificationsRequest.parser;
                // The field is checked again under the class lock, so threads that race here still
                // share one parser.
                if (parser == null) {
                    synchronized (UpdateNotificationsRequest.class) {
                        parser = UpdateNotificationsRequest.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            UpdateNotificationsRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
