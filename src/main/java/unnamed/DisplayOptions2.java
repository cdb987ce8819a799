/*
 * Carries a message with an Icon, an EntryList, a description, flags, enabled, a TextValue2, a
 * ReportMessage2 and a PrimaryAction, and adds setEnabled and createBuilder beside the
 * dynamicMethod dispatch. dynamicMethod returns the memoized byte for code 1 and stores 0 or 1 for
 * unlisted codes. Otherwise it gives D's result, a new instance, a MessageBuilder2, the default,
 * or a cached parser. setEnabled updates flags together with the enabled field.
 */
package unnamed;

public final class DisplayOptions2 extends AbstractProto implements MessageOrBuilder {
    public Icon icon;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized;
    public EntryList status;
    public String description;
    public int flags;
    public boolean enabled;
    public TextValue2 origin;
    public ReportMessage2 details;
    /** The primary action of a page-style profile header (a brand page's manage link). */
    public PrimaryAction primaryAction;
    public static final DisplayOptions2 DEFAULT_INSTANCE;

    /**
     * The 2 lies outside the 0 and 1 that the default branch writes, so it shows the byte has not
     * yet been set there.
     */
    private DisplayOptions2() {
        this.memoizedIsInitialized = 2;
        this.description = "";
    }

    static {
        DEFAULT_INSTANCE = new DisplayOptions2();
        GeneratedMessage.G(DisplayOptions2.class, DisplayOptions2.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                final Object[] os = {"", "", "", "", "", ""};
                return D(DisplayOptions2.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new DisplayOptions2();
            }
            case 4: {
                // Builds a MessageBuilder2, the same type that createBuilder casts to.
                return new MessageBuilder2((byte[][])null);
            }
            case 5: {
                return DisplayOptions2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = DisplayOptions2.PARSER;
                if (parser == null) {
                    synchronized (DisplayOptions2.class) {
                        parser = DisplayOptions2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DisplayOptions2.DEFAULT_INSTANCE);
                            DisplayOptions2.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // Reached by code 2 and by any code outside 1 to 7. The argument o decides the
                // stored byte, and null gives 0.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
        }
    }

    /**
     * Sets bit 0x8 whatever value is passed, so setEnabled(false) also sets it. Other bits stay as
     * they are; for example, flags 0x1 becomes 0x9.
     */
    public final void setEnabled(final boolean enabled) {
        this.flags |= 0x8;
        this.enabled = enabled;
    }

    public MessageBuilder2 createBuilder() {
        // Calls t on DEFAULT_INSTANCE rather than on this, so the receiver's fields are not
        // involved. If t returned anything but a MessageBuilder2, the cast would throw
        // ClassCastException.
        return (MessageBuilder2)DisplayOptions2.DEFAULT_INSTANCE.t();
    }
}
