/*
 * Holds paging data as a framework message answering dynamicMethod codes: a title, a name, an item
 * total, a page number, a nested CardRequestSpec and a private enabled flag. setFlag is the one
 * method here that sets enabled, and it records presence in bitField0_ at the same time.
 */
package unnamed;

public final class PageInfo extends GeneratedMessage implements MessageOrBuilder {
    public String title = "";
    /** A square's name, where title is its id (a profile's flair). */
    public String name = "";
    public int totalItems;
    /**
     * Presence bits; setFlag sets bit 0, the value 1.
     */
    public int bitField0_;
    public CardRequestSpec settings;
    private static volatile MessageParser PARSER;
    /**
     * Declared after the instance fields, but still assigned before the static block runs, because
     * static initialisers follow text order.
     */
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
    private int bits;
    public int page;
    private boolean enabled;

    static {
        GeneratedMessage.registerDefaultInstance(PageInfo.class, DEFAULT_INSTANCE);
    }

    private PageInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third entry, EnumVerifiers.PAGE_INFO, is the only non-string value in the
                // table.
                Object[] objects = {"", "", EnumVerifiers.PAGE_INFO};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PageInfo();
            case 4:
                return new MessageBuilder((byte[][]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (PageInfo.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                return null;
        }
    }

    /** Marks the flag as present and sets it. */
    public static void setFlag(PageInfo info) {
        // The OR keeps any presence bits already set, so calls after the first leave bitField0_
        // unchanged; a null info throws NullPointerException.
        info.bitField0_ |= 1;
        info.enabled = true;
    }
}
