/*
 * ProfileList is a message type with one repeated items field, naming LinkInfo.class among the
 * entries passed to buildMessageInfo. Beyond the numbered operations of dynamicMethod, it offers
 * ensureMutable, which callers run before changing items.
 */
package unnamed;

public final class ProfileList extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProfileList DEFAULT_INSTANCE = new ProfileList();
    /**
     * Starts as the ProtobufArrayList.EMPTY reference shared with every other new instance.
     */
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ProfileList.class, DEFAULT_INSTANCE);
    }

    private ProfileList() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", LinkInfo.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProfileList();
            case 4:
                return new MessageBuilder((char[][]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Lock and second null check ensure only one parser is ever stored.
                    synchronized (ProfileList.class) {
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

    /**
     * If the current list reports it is not mutable, a mutable copy from makeMutableCopy takes its
     * place, so a later write does not land in a list other instances may also hold; an already
     * mutable list is kept as is.
     */
    public final void ensureMutable() {
        ProtoList list = this.items;
        if (!list.isMutable()) {
            this.items = GeneratedMessage.makeMutableCopy(list);
        }
    }
}
