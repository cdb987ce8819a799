/*
 * Holds a LoadOptions reference and a private flags int as a message type using the same numbered
 * dispatch as the other message classes. Its static block creates DEFAULT_INSTANCE and registers
 * it with GeneratedMessage, so dispatch can return it and build the lazy parser from it.
 */
package unnamed;

public final class ViewOptionsProto extends GeneratedMessage implements MessageOrBuilder {
    public static final ViewOptionsProto DEFAULT_INSTANCE;
    public LoadOptions options;
    private int flags;
    private static volatile MessageParser PARSER;

    /**
     * Private, so instances come only from the static block and dispatch code 4.
     */
    private ViewOptionsProto() {


    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The field-info array holds two entries.
                Object[] objArr = {"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new ViewOptionsProto();
            case 4:
                return new MessageBuilder((float[]) null, (char[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means at most one InstanceParser
                // is created.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ViewOptionsProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    static {
        ViewOptionsProto viewOptionsImpl = new ViewOptionsProto();
        DEFAULT_INSTANCE = viewOptionsImpl;
        GeneratedMessage.registerDefault(ViewOptionsProto.class, viewOptionsImpl);
    }
}
