/*
 * A message with one record field. The static block registers the default instance and sets
 * descriptor from newExtension with that instance, the number as given and ExtensionType.MESSAGE.
 */
package unnamed;

/**
 * A response that carries one card list (record); ProtoMapper.containerRecordToCards reads it. The
 * featured collexions method answers with it (FeedRequestFunction kind 1, under descriptor).
 */
public final class ContainerRecordHolder extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Field initializers and static blocks run in text order, so this is set before the static
     * block and registration gets a non-null instance.
     */
    public static final ContainerRecordHolder DEFAULT_INSTANCE = new ContainerRecordHolder();
    public ProtoContainerRecord record;
    /** The featured collexions method's response extension. */
    public static final Descriptor descriptor;

    static {
        GeneratedMessage.registerDefaultInstance(ContainerRecordHolder.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.newExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96174811, ExtensionType.MESSAGE);
    }

    private ContainerRecordHolder() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Requests are numbered from 1. Request 1 always answers initialized (byte 1), request 3
        // builds the message info, 4 makes a new instance, 5 a builder, 6 returns the default and
        // 7 the parser. Any other request gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContainerRecordHolder();
            case 4:
                return new MessageBuilder((byte[]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked before and under the class lock, so racing callers
                // share one InstanceParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerRecordHolder.class) {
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
