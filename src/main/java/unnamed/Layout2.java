/*
 * Layout2 groups seven TextValue2 panes and an int level behind the int-coded a method. It keeps
 * initState, which code 1 returns and the default branch overwrites. Marker2 nests a Layout2 as
 * its layout field.
 */
package unnamed;

public final class Layout2 extends GeneratedMessage implements MessageOrBuilder {
    public static final Layout2 DEFAULT_INSTANCE = new Layout2();
    private static volatile MessageParser PARSER;

    private TextValue2 topPane;
    private TextValue2 leftPane;
    private TextValue2 rightPane;
    private TextValue2 centerPane;
    private TextValue2 toolbar;
    private TextValue2 bottomPane;
    private TextValue2 sidebar;
    private int level;
    /**
     * Starts at 2, so a never-touched instance answers code 1 with 2, distinct from the 0 or 1
     * that the default branch writes.
     */
    private byte initState = 2;

    static {
        GeneratedMessage.G(Layout2.class, DEFAULT_INSTANCE);
    }

    private Layout2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", "", "", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Layout2();

            case 4:
                return new MessageBuilder((char[][])null, (short[])null, (byte[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Layout2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // Any unmatched code, such as 2 or 9, writes here: a null arg gives 0 and a
                // non-null arg gives 1.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
