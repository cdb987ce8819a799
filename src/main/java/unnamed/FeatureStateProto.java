/*
 * Message pairing a TargetKey with an integer type value, used as a cache key and a request key.
 * The static block creates the single defaultInstance and registers it with GeneratedMessage.
 */
package unnamed;

public final class FeatureStateProto extends GeneratedMessage implements MessageOrBuilder {
    public static final FeatureStateProto defaultInstance;
    private static volatile MessageParser parser;
    public TargetKey feature;
    public int protoTypeValue;

    static {
        FeatureStateProto featureStateProto = new FeatureStateProto();
        defaultInstance = featureStateProto;
        GeneratedMessage.G(FeatureStateProto.class, featureStateProto);
    }

    private FeatureStateProto() {}

    @Override
    protected final Object a(int methodIndex, Object arg) {
        // Dispatches on methodIndex minus one. For example, 7 lands on case 6 and returns the
        // parser; indexes that are not listed return null.
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new FeatureStateProto();
            case 4:
                return new MessageBuilder((short[][]) null, (short[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser existing = parser;
                // The parser is created lazily and re-checked under the class lock, so one
                // instance is stored in the volatile field.
                if (existing == null) {
                    synchronized (FeatureStateProto.class) {
                        existing = parser;
                        if (existing == null) {
                            existing = new InstanceParser(defaultInstance);
                            parser = existing;
                        }
                    }
                }
                return existing;
            default:
                return null;
        }
    }
}
