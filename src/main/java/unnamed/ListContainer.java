/*
 * ListContainer is a message type with one repeated field, items, and names ContactInfo.class
 * among the entries it hands to buildMessageInfo. dynamicMethod serves the base class's numbered
 * operations, with the parser made lazily and shared.
 */
package unnamed;

public final class ListContainer extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ListContainer DEFAULT_INSTANCE = new ListContainer();
    /**
     * Starts as the shared ProtobufArrayList.EMPTY reference held by every new instance.
     */
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ListContainer.class, DEFAULT_INSTANCE);
    }

    private ListContainer() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ContactInfo.class};
                // Message info is rebuilt from DEFAULT_INSTANCE and the entry array on each call
                // to this case.
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListContainer();
            case 4:
                return new MessageBuilder((short[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Class-level lock plus a second null check gives exactly one parser per
                    // class.
                    synchronized (ListContainer.class) {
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
}
