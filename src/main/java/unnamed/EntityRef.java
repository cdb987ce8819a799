/*
 * Message class with id, text and thumbnail strings that start empty, answering ops through
 * dynamicMethod; its default instance is made in the trailing static block.
 */
package unnamed;

/**
 * One person of a collexion's entity list (Config3.entries): the person's id, name and avatar URL.
 */
public final class EntityRef extends GeneratedMessage implements MessageOrBuilder {
    public static final EntityRef DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    public int bitField0;
    public String id = "";
    public String text = "";
    public String thumbnail = "";

    private EntityRef() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Op minus one picks the case: op 4 gives a new EntityRef, op 6 the default, op 7 the
        // parser; op 2 and any other unlisted op give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EntityRef();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (EntityRef.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is final, so it is set only here; the static block runs once at class
        // load, after which case 5 can return it.
        EntityRef message = new EntityRef();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(EntityRef.class, message);
    }
}
