/*
 * A generated message type whose one shared default instance is created and registered when the
 * class loads. dynamicMethod answers numbered requests with that default, new instances, a
 * builder, message info or a parser that is built at most once. The fields are plain public
 * values; the strings start empty, and width and height start at 2 and 1.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage implements MessageOrBuilder {
    public int notificationSetting;
    public int volumeSetting;
    /**
     * volatile so that a parser built under the class lock is seen fully by threads reading it
     * without the lock.
     */
    private static volatile MessageParser PARSER;
    /**
     * DEFAULT_INSTANCE and defaultInstance are set in the static block to the same object.
     */
    public static final SettingsMessage DEFAULT_INSTANCE;
    public static final SettingsMessage defaultInstance;
    public int version;
    public String name;
    public String description;
    public int level;
    public int width = 2;
    public int height = 1;
    public int pageSize;
    public int pageCount;
    public int pageIndex;
    public int totalItems;
    public SyncState2 sortOrder;
    public int offset;
    public int limit;
    public String title = "";
    public String author = "";
    public String url = "";
    public String summary = "";
    public String label = "";
    /** A square's header fields (SquareCardProvider): its shown name (squareId; its id is title),
     * sync state, tile label, type and join state numbers, and member count and limit; its photo is url. */
    public String squareId = "";
    public SyncState2 syncState;
    public String tileLabel = "";
    public int squareType;
    public int joinState;
    public int memberCount;
    public int memberLimit;

    private SettingsMessage() {
        // name and description start as empty strings rather than null.
        this.name = "";
        this.description = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests are shifted down by one: 1 yields the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the shared parser, while 2 and
        // unknown numbers yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] info = { "", "", "" };
                return newMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (int[][][]) null, (byte[]) null);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        // Read again under the lock so two threads that both passed the first
                        // check still create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
        defaultInstance = DEFAULT_INSTANCE;
    }
}
