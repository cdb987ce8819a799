/*
 * Message type with paired Palette, ScoredValue and TextValue2 fields, ints for display mode,
 * retry count and page size, and CounterMessage and ProfileInfo fields. dynamicMethod dispatches
 * on n-1 to hand out the default instance, new instances, builders, the message info and a lazily
 * created parser shared by all threads. The message info array includes
 * SquareFilterPredicate.FILTER_18 among its entries. The constructor sets only the initialization
 * flag, so every other field starts at its Java default.
 */
package unnamed;

public final class ContactEntry extends GeneratedMessage implements MessageOrBuilder {
    public Palette color;
    public int displayMode;
    public ScoredValue size;
    public TextValue2 text;
    public static final ContactEntry DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public TextValue2 origin;
    public Palette schema;
    public ScoredValue timing;
    public int retryCount;
    public int pageSize;
    /** As a blocked person's entry: the person's id and profile details. */
    public CounterMessage counter;
    public ProfileInfo details;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ContactEntry();
        GeneratedMessage.registerDefaultInstance(ContactEntry.class, ContactEntry.DEFAULT_INSTANCE);
    }

    private ContactEntry() {
        // Uses 2, a value the default case never writes, so a reader of case 0 can tell the flag
        // was never stored.
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = ContactEntry.PARSER) == null) {
                    synchronized (ContactEntry.class) {
                        if ((parser = ContactEntry.PARSER) == null) {
                            // Built once from the default instance and cached in the volatile
                            // field for every later call.
                            parser = new InstanceParser(ContactEntry.DEFAULT_INSTANCE);
                            ContactEntry.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ContactEntry.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ContactEntry();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", SquareFilterPredicate.FILTER_18, ""};
                return GeneratedMessage.newMessageInfo(ContactEntry.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new MessageBuilder((int[])null, (boolean[][])null, (short[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // Also reached by n=2 and by any n outside 1 to 7, such as n=9, so those calls
            // overwrite the flag as well.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = (byte)n2;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }
}
