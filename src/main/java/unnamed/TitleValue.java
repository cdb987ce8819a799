/*
 * Wraps a String title with a private bit field. The title is set in the constructor rather than
 * at declaration, with the same result that it starts empty. a() dispatches on i - 1 like its
 * sibling classes and never writes instance fields.
 */
package unnamed;

public final class TitleValue extends GeneratedMessage implements MessageOrBuilder {
    public static final TitleValue DEFAULT_INSTANCE;
    private int bitField0;
    public String title;

    static {
        TitleValue titleValue = new TitleValue();
        DEFAULT_INSTANCE = titleValue;
        GeneratedMessage.G(TitleValue.class, titleValue);
    }

    private TitleValue() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
        this.title = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TitleValue();
            case 4:
                // Two typed nulls select a two-parameter MessageBuilder overload, the same shape
                // Profile and VersionInfo use.
                return new MessageBuilder((int[]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // A thread that saw null waits here; the inner re-read then returns the parser
                // another thread already stored instead of building a second one.
                if (messageParser == null) {
                    synchronized (TitleValue.class) {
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
