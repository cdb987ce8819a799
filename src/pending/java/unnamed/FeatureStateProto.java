package unnamed;

public final class FeatureStateProto extends onx implements opf {
    public static final FeatureStateProto defaultInstance;
    private static volatile opl parser;
    public TargetKey feature;
    public int protoTypeValue;

    static {
        FeatureStateProto featureStateProto = new FeatureStateProto();
        defaultInstance = featureStateProto;
        onx.G(FeatureStateProto.class, featureStateProto);
    }

    private FeatureStateProto() {}

    @Override
    protected final Object a(int methodIndex, Object arg) {
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new FeatureStateProto();
            case 4:
                return new ons((short[][]) null, (short[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                opl existing = parser;
                if (existing == null) {
                    synchronized (FeatureStateProto.class) {
                        existing = parser;
                        if (existing == null) {
                            existing = new ont(defaultInstance);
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
