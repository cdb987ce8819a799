/*
 * A message type with a name (empty from construction), a type number and a bit field.
 * dynamicMethod serves the numbered requests from one default instance, which is kept under two
 * names.
 */
package unnamed;

/** One item of a list request: its name and its type (an ItemType number). */
public final class ListItem extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ListItem defaultInstance = new ListItem();
    public static final ListItem DEFAULT_INSTANCE = defaultInstance;
    public int bitfield;
    public String name;
    public int type;

    static {
        // Static parts run in text order, so defaultInstance is already built when it is passed
        // here.
        GeneratedMessage.registerDefaultInstance(ListItem.class, defaultInstance);
    }

    private ListItem() {
        name = "";
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                // Returns 1 whatever the instance holds, since no per-instance flag is kept here.
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new ListItem();
            case 4:
                return new MessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // An op of 2, or any op outside 1 to 7, gives null.
                return null;
        }
    }
}
