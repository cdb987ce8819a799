/*
 * A message type with an int and two TextBinding fields, also published through descriptor as an
 * extension keyed on PageRequest's default instance. The static block sets and registers
 * DEFAULT_INSTANCE before newExtension reads it. dynamicMethod serves the cached init byte, a
 * field table, new instances, a builder, the default and a parser made once.
 */
package unnamed;

public final class RequestHeader2 extends GeneratedMessage implements MessageOrBuilder {
    public static final RequestHeader2 DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;

    public int id;
    public TextBinding clientContext;
    public TextBinding localeCode;
    /**
     * Reads 2 until code 2 of dynamicMethod stores 0 for a null argument or 1 for any other.
     */
    private byte memoizedIsInitialized = 2;

    static {
        RequestHeader2 requestHeader2 = new RequestHeader2();
        DEFAULT_INSTANCE = requestHeader2;
        GeneratedMessage.registerDefaultInstance(RequestHeader2.class, requestHeader2);
        descriptor = GeneratedMessage.newExtension(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 169583378, ExtensionType.MESSAGE);
    }

    private RequestHeader2() {
        ProtobufArrayList emptyByteString2 = ProtobufArrayList.b;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", ""};
                // The table is rebuilt on every code-3 call, and nothing here caches the result.
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RequestHeader2();
            case 4:
                return new MessageBuilder((short[][]) null, (boolean[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The volatile PARSER makes a parser stored by one thread visible to other threads
                // once it is fully built.
                if (messageParser == null) {
                    synchronized (RequestHeader2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
