/*
 * Settings5 combines a version, an ActionBar header, a private ContentRequest body and a mode int,
 * with all generic operations funnelled through the int-coded a method. Code 1 reads initState,
 * and unmatched codes rewrite it.
 */
package unnamed;

public final class Settings5 extends GeneratedMessage implements MessageOrBuilder {
    public static final Settings5 DEFAULT_INSTANCE = new Settings5();
    private static volatile MessageParser PARSER;

    public int version;
    public ActionBar header;
    private ContentRequest body;
    private byte initState = 2;
    /**
     * Defaults to 2, so new instances read 2 for mode before anything is set.
     */
    public /* enum */ int mode = 2;

    static {
        GeneratedMessage.G(Settings5.class, DEFAULT_INSTANCE);
    }

    private Settings5() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                // SquareFilterPredicate.FILTER_12 sits third among the string entries.
                Object[] objects = new Object[] {"", "", SquareFilterPredicate.FILTER_12, "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Settings5();

            case 4:
                return new MessageBuilder((short[][])null, (int[])null, (short[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Settings5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // a(2, arg) lands here: a null arg stores 0, otherwise 1.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
