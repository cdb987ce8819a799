/*
 * Declares a message type with a title, several nested message fields and five list fields, plus a
 * descriptor derived at class load. Two static blocks run in textual order. The first creates and
 * registers the default instance, and the second passes it, with PageRequest.defaultInstance and a
 * numeric constant, to GeneratedMessage.L. a() dispatches on n to the init marker, D's result, new
 * instances, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class PageSection extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final PageSection defaultInstance;

    public static final Descriptor descriptor;
    public int flags;

    public String title;
    public ReportMessage2 sectionList;
    public EntryList styleInfo;
    private TextValue2 primary;
    public CardRoot trailing;
    public TextValue2 leading;
    public ProtoList modules;
    public ProtoList rows;
    public ProtoList groups;
    public ProtoList extras;
    public ProtoList labels;
    private CardSection contentCache;
    private CardSection footerCache;
    private byte memoizedInit;

    private PageSection() {
        this.memoizedInit = 2;
        // All five list fields start as the one static ProtobufArrayList.b object. Any in-place
        // change through one of them would therefore show in every list, and every instance, still
        // holding that reference.
        final ProtoList b = ProtobufArrayList.b;
        this.modules = b;
        this.title = "";
        this.rows = b;
        this.groups = b;
        this.extras = b;
        this.labels = b;
    }

    static {
        defaultInstance = new PageSection();
        GeneratedMessage.G(PageSection.class, defaultInstance);
    }

    static {
        // Depends on the block above having run; Java executes static blocks top to bottom, so
        // defaultInstance is already non-null here.
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance,defaultInstance,
    defaultInstance,
                77630322, ExtensionType.MESSAGE);
    }

    /**
     * Replaces modules with GeneratedMessage.A(modules) only when modules.c() returns false. Call
     * it before changing modules so that the change is not made on the shared initial object. It
     * handles only modules.
     */
    public final void ensureModulesMutable() {
        if (!this.modules.c()) {
            this.modules = GeneratedMessage.A(this.modules);
        }
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Labels are n minus one: n = 1 returns memoizedInit, n = 3..7 reach cases 2..6, and n = 2
        // or any unlisted value takes default.
        switch (n - 1) {
            default: {
                // Example: a(2, null) sets memoizedInit to 0, a(2, this) sets it to 1, and both
                // calls return null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                // The 19-element array contains the class literals PageRequest, TileGroup,
                // ModuleGroup, TileRow and Slice, in that order.
                return GeneratedMessage.D(PageSection.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                PageRequest.class,
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                TileGroup.class,
                                                "",
                                                "",
                                                "",
                                                ModuleGroup.class,
                                                "",
                                                "",
                                                TileRow.class,
                                                "",
                                                Slice.class });
            }
            case 3: {
                return new PageSection();
            }
            case 4: {
                // The null casts only fix which MessageBuilder constructor is chosen.
                return new MessageBuilder((boolean[][][])null, (float[][])null, (short[])null);
            }
            case 5: {
                return PageSection.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Lazily builds one InstanceParser per class; the recheck inside the synchronized
                // block stops two racing threads from both assigning one.
                if ((parserCache = PageSection.parserCache) == null) {
                    synchronized (PageSection.class) {
                        if ((parserCache = PageSection.parserCache) == null) {
                            parserCache = (PageSection.parserCache = new InstanceParser(PageSection.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
