/*
 * Defines a message with three ConfigHolder2 legs, three ScoredValue stops, two TextValue2 points,
 * a CardStyleProto, a DisplayOptions2 and flags. Its static block passes PageRequest's default
 * instance and the number 146055688 to L to build routeExtension. A memoized byte starts at 2;
 * dynamicMethod returns it for code 1 and overwrites it with 0 or 1 in the default branch. The
 * other codes return D's result, a new instance, a MessageBuilder, the default, or a parser built
 * once under the class lock.
 */
package unnamed;

public final class RoutePlan extends GeneratedMessage implements MessageOrBuilder {
    private byte memoizedIsInitialized;
    public ConfigHolder2 transitLeg;
    public ConfigHolder2 walkLeg;
    private static volatile MessageParser PARSER;
    public ScoredValue stopA;
    public ScoredValue stopC;
    public ScoredValue stopB;
    public TextValue2 destination;
    public CardStyleProto mode;
    public TextValue2 origin;
    public DisplayOptions2 options;
    public int flags;
    public ConfigHolder2 bikeLeg;
    public static final Descriptor routeExtension;
    public static final RoutePlan DEFAULT_INSTANCE;

    private RoutePlan() {
        // The 2 shows the byte has not been written by the default branch, which stores only 0 or
        // 1.
        this.memoizedIsInitialized = 2;
        final ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new RoutePlan();
        GeneratedMessage.G(RoutePlan.class, RoutePlan.DEFAULT_INSTANCE);
        // Must follow the DEFAULT_INSTANCE assignment, since that instance is passed twice. The
        // field number 146055688 and ExtensionType.MESSAGE are passed as given.
        routeExtension = GeneratedMessage.L(PageRequest.defaultInstance, RoutePlan.DEFAULT_INSTANCE, RoutePlan.DEFAULT_INSTANCE, 146055688, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // Eleven entries are handed to D in this order.
                final Object[] os = {"", "", "", "", "", "", "", "", "", "", ""};
                return D(RoutePlan.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new RoutePlan();
            }
            case 4: {
                return new MessageBuilder((byte[][])null, (float[])null, (short[])null);
            }
            case 5: {
                return RoutePlan.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = RoutePlan.PARSER;
                if (parser == null) {
                    synchronized (RoutePlan.class) {
                        parser = RoutePlan.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(RoutePlan.DEFAULT_INSTANCE);
                            RoutePlan.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // Any code other than 1 and 3 to 7 lands here. A non-null o stores 1 and a null o
                // stores 0.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
        }
    }
}
