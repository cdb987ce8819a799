/*
 * Models a message with text and title strings, type, count and level ints, an enabled flag and
 * flags. dynamicMethod gives the marker 1, D's result (with ModeValidator.validator5 among its
 * entries), a new instance, a MessageBuilder, the default, or a lazily built parser. It keeps no
 * memoized state.
 */
package unnamed;

public final class SettingValue extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Set by its initializer before the constructor body runs, where title is also set, so both
     * strings start empty.
     */
    public String text = "";
    public int type;
    private static volatile MessageParser PARSER;
    public int count;
    public int level;
    public boolean enabled;
    public int flags;
    public String title;
    public static final SettingValue DEFAULT_INSTANCE;

    private SettingValue() {
        final ByteBlob2 empty = ByteBlob2.EMPTY;
        this.title = "";
    }

    static {
        DEFAULT_INSTANCE = new SettingValue();
        GeneratedMessage.G(SettingValue.class, SettingValue.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // For n = 6, n - 1 = 5 returns the shared default, and n = 2 has no case, so it returns
        // null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // validator5 is the third of six entries, and D gets them in this order.
                final Object[] os = {"", "", ModeValidator.validator5, "", "", ""};
                return D(SettingValue.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new SettingValue();
            }
            case 4: {
                return new MessageBuilder((short[])null, (int[][][])null, (char[])null);
            }
            case 5: {
                return SettingValue.DEFAULT_INSTANCE;
            }
            case 6: {
                // Takes the lock only while no parser exists yet, then repeats the null check so a
                // second thread reuses the first one's parser.
                MessageParser parser = SettingValue.PARSER;
                if (parser == null) {
                    synchronized (SettingValue.class) {
                        parser = SettingValue.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(SettingValue.DEFAULT_INSTANCE);
                            SettingValue.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
