/*
 * Decides how a MetricSample becomes a FlagValue. A count of 1 means the payload is an Integer
 * constant, which the shared FlagValueFactoryImpl resolves at once. Any other count yields a
 * CompoundFlagValue, which is evaluated on each getValue call.
 */
package unnamed;

public final class FlagProviderImpl implements FlagValueProvider {

    public static final FlagProviderImpl instance = new FlagProviderImpl(FlagValueFactoryImpl.instance);

    private final FlagValueFactory factory;

    private FlagProviderImpl(FlagValueFactory factory) {
        this.factory = factory;
    }

    @Override
    public final FlagValue getFlagValue(MetricSample flag, CollectionBasisContext ctx) {
        if (flag.count == 1) {
            FlagValueFactory factory = this.factory;
            Integer payload = (Integer) flag.payload;
            int value = EnumUtils.numberOf(payload);
            // Falls back to 1 when numberOf returns 0, the same as CompoundFlagValue, so both
            // paths treat an unknown number alike.
            if (value == 0) value = 1;
            return factory.createValue(value, ctx);
        } else {
            return new CompoundFlagValue(factory, flag, ctx);
        }
    }

}   // Class
