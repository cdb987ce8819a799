package unnamed;

/**
 * ObjectFactory2's kinds 13, 14, 15 and 17, which nothing builds (no ObjectFactory2 of these kinds
 * is made), moved here word for word.
 */
public final class UnbuiltObjectFactories implements Factory2 {
    private final int kind;

    public UnbuiltObjectFactories(int type) {
        kind = type;
    }

    @Override
    public final Object get() {
        Object value;
        switch (kind) {
            case 13:
                value = new ClusterBuilder();
                break;
            case 14:
                value = new CardRenderer();
                break;
            case 15:
                value = new CardStore();
                break;
            case 17:
                value = AppUtils.createQuery();
                break;
            default:
                throw new IllegalStateException("No object of kind " + kind);
        }
        return value;
    }
}
