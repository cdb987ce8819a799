/*
 * Holds a title, a priority, an active flag, two bit-field ints and a HeaderInfo, and is the type
 * of RequestEnvelope's header field. a() dispatches on i - 1 to a fixed initialization answer, the
 * D call, construction, a builder, the default instance or the shared parser. No field is written
 * by a().
 */
package unnamed;

public final class Header extends GeneratedMessage implements MessageOrBuilder {
    public static final Header DEFAULT_INSTANCE;
    public String title;
    public int priority;
    private int bitField0;
    public boolean active;
    public int bitField;
    public HeaderInfo info;

    static {
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        GeneratedMessage.G(Header.class, header);
    }

    private Header() {
        ByteBlob2 emptyValue = ByteBlob2.b;
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
        // title is set to an empty string, so a new Header holds no null title until code assigns
        // one.
        this.title = "";
        IntArrayList emptyProto = IntArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // This array has five entries, with CommonDefaults.q in the fourth slot; position
                // is part of what D receives, so reordering entries changes the call.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CommonDefaults.q, ""});
            case 3:
                return new Header();
            case 4:
                return new MessageBuilder((char[]) null, (short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Header.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
