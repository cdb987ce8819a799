/*
 * Message type holding a Range2 spec, a bit field and an int list of results, with an
 * EnumConverter built from 12 kept in CONVERTER. dynamicMethod answers numbered requests for the
 * default instance, new instances, builders, message info and a shared parser. Its message info
 * passes EnumValueChecker.VALIDATOR_2, which accepts only 0, 1 and 2, the numbers
 * ContactPickerMode.fromNumber maps. The static block builds CONVERTER before the default instance
 * and then registers that instance.
 */
package unnamed;

public final class ClusterRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final Converter CONVERTER;
    public static final ClusterRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public Range2 spec;
    private int bitField0;
    private byte memoizedIsInitialized;
    public IntList results;

    static {
        CONVERTER = new EnumConverter(12);
        DEFAULT_INSTANCE = new ClusterRequest();
        GeneratedMessage.registerDefaultInstance(ClusterRequest.class, ClusterRequest.DEFAULT_INSTANCE);
    }

    private ClusterRequest() {
        this.memoizedIsInitialized = 2;
        // Starts every message on the shared empty list, so a new message has no results without a
        // list of its own.
        this.results = IntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each building one.
                if ((parser = ClusterRequest.PARSER) == null) {
                    synchronized (ClusterRequest.class) {
                        if ((parser = ClusterRequest.PARSER) == null) {
                            parser = new InstanceParser(ClusterRequest.DEFAULT_INSTANCE);
                            ClusterRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ClusterRequest.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ClusterRequest();
            }
            case 2: {
                final Object[] array = {"", "", "", EnumValueChecker.VALIDATOR_2};
                return GeneratedMessage.newMessageInfo(ClusterRequest.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new MessageBuilder((int[][][])null, (float[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    // n2 is the constant 1, so any non-null o marks the message initialized; after
                    // dynamicMethod(2, o) with o non-null, dynamicMethod(1, null) returns 1.
                    memoizedIsInitialized = (byte)n2;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }
}
