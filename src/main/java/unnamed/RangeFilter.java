/*
 * Message type with two PageRequest fields, start and end, and a bit field, itself registered
 * through newSingularGeneratedExtension with PageRequest's default instance. Building DESCRIPTOR
 * therefore needs PageRequest initialized. dynamicMethod answers the usual numbered requests,
 * building one parser lazily under a class lock and tracking an initialization flag that starts at
 * 2.
 */
package unnamed;

public final class RangeFilter extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Initialized in the declaration so it exists before the static block registers it and passes
     * it to the extension.
     */
    public static final RangeFilter DEFAULT_INSTANCE = new RangeFilter();
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public PageRequest end;
    public PageRequest start;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessage.registerDefaultInstance(RangeFilter.class, RangeFilter.DEFAULT_INSTANCE);
        // The default instance is passed twice, once for each of the second and third parameters.
        DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(PageRequest.defaultInstance, RangeFilter.DEFAULT_INSTANCE, RangeFilter.DEFAULT_INSTANCE, 188415369, ExtensionType.MESSAGE);
    }

    private RangeFilter() {
        this.memoizedIsInitialized = 2;
        final IntArrayList emptyList = IntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = RangeFilter.PARSER) == null) {
                    synchronized (RangeFilter.class) {
                        if ((parser = RangeFilter.PARSER) == null) {
                            parser = new InstanceParser(RangeFilter.DEFAULT_INSTANCE);
                            RangeFilter.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return RangeFilter.DEFAULT_INSTANCE;
            }
            case 3: {
                return new RangeFilter();
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return GeneratedMessage.newMessageInfo(RangeFilter.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // Typed nulls pick a constructor overload; nothing is passed in them.
                return new MessageBuilder((short[])null, (boolean[][])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // Writes 1 for a non-null o and 0 for null; a later n=1 call reads that value back.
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
