package unnamed;

/**
 * The mini sharebox card at the top of the home stream (MiniShareboxCardBuilder), carried by the
 * card's page request under extension j: the account's entry (b), the prompt (c), the two action
 * rows (d, f), the audience icon and chip sizes (e, g) and the hint (h); a holds the presence bits
 * (1 b, 2 c, 4 d, 8 e, 16 f, 32 g, 64 h). i is the default instance.
 */
public final class MiniShareboxCardData extends GeneratedMessage implements MessageOrBuilder {
    public static final MiniShareboxCardData i;
    public static final Descriptor j;
    private static volatile MessageParser PARSER;
    public int a;
    public ContentRequest b;
    public TextValue2 c;
    public EntryList d;
    public ReportMessage2 e;
    public EntryList f;
    public ReportMessage2 g;
    public String h = "";

    static {
        i = new MiniShareboxCardData();
        GeneratedMessage.registerDefaultInstance(MiniShareboxCardData.class, i);
        j = GeneratedMessage.newSingularExtension(PageRequest.defaultInstance, i, i, 170000002, ExtensionType.MESSAGE);
    }

    private MiniShareboxCardData() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(i, "", null);
            case 3:
                return new MiniShareboxCardData();
            case 4:
                return new MessageBuilder(i);
            case 5:
                return i;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MiniShareboxCardData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(i);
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
