/*
 * Message type with four boolean flags, blocked, active, enabled and pinned, a PageRequest range
 * and a bit field, registered through newSingularGeneratedExtension with PageRequest's default
 * instance. The static block creates and registers DEFAULT_INSTANCE before building DESCRIPTOR,
 * which needs it. dynamicMethod answers numbered requests for the parser, default instance, new
 * instances, builders, message info and an initialization flag.
 */
package unnamed;

public final class VisibilityOptions extends GeneratedMessage implements MessageOrBuilder {
    public boolean blocked;
    public static final VisibilityOptions DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public boolean active;
    public int bitField0;
    public boolean enabled;
    private byte memoizedIsInitialized;
    public boolean pinned;
    public PageRequest range;

    static {
        DEFAULT_INSTANCE = new VisibilityOptions();
        GeneratedMessage.registerDefaultInstance(VisibilityOptions.class, VisibilityOptions.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(PageRequest.defaultInstance, VisibilityOptions.DEFAULT_INSTANCE, VisibilityOptions.DEFAULT_INSTANCE, 155004634, ExtensionType.MESSAGE);
    }

    private VisibilityOptions() {
        // Only the flag is set; the four booleans start false and range starts null.
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                // A non-null volatile read returns the cached parser without locking; only the
                // first calls synchronize on the class.
                if ((parser = VisibilityOptions.PARSER) == null) {
                    synchronized (VisibilityOptions.class) {
                        if ((parser = VisibilityOptions.PARSER) == null) {
                            parser = new InstanceParser(VisibilityOptions.DEFAULT_INSTANCE);
                            VisibilityOptions.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return VisibilityOptions.DEFAULT_INSTANCE;
            }
            case 3: {
                return new VisibilityOptions();
            }
            case 2: {
                final Object[] array = {"", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(VisibilityOptions.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // The null casts pick which MessageBuilder constructor is used and carry nothing.
                return new MessageBuilder((float[][][])null, (short[][])null, (byte[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // Reached by n=2 and any n outside 1 to 7: a null o stores 0, any other stores 1, and
            // the method returns null.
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
