/*
 * Keeps twelve providers as public final fields, set once in the constructor. Nothing here calls
 * get on any of them, so each value is made only when a reader of a field asks its provider.
 */
package unnamed;

/** Holds what the component graph hands it for its screen part. */
public final class DeferredComponentFactory {
    public final Provider2 provider7;
    public final Provider2 provider2;
    public final Provider2 provider11;
    public final Provider2 provider6;
    public final Provider2 provider9;
    public final Provider2 provider10;
    public final Provider2 provider5;
    public final Provider2 provider1;
    public final Provider2 provider3;
    public final Provider2 provider8;
    public final Provider2 provider4;
    public final Provider2 provider12;

    /**
     * The parameters come in the order 7, 2, 11, 6, 9, 10, 5, 1, 3, 8, 4, 12, not by number. Each
     * is stored in the field of the same name, so callers must pass them in this order.
     */
    public DeferredComponentFactory(Provider2 provider7, Provider2 provider2, Provider2 provider11, Provider2 provider6, Provider2 provider9, Provider2 provider10, Provider2 provider5, Provider2 provider1, Provider2 provider3, Provider2 provider8, Provider2 provider4, Provider2 provider12) {
        this.provider7 = provider7;
        this.provider2 = provider2;
        this.provider11 = provider11;
        this.provider6 = provider6;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider5 = provider5;
        this.provider1 = provider1;
        this.provider3 = provider3;
        this.provider8 = provider8;
        this.provider4 = provider4;
        this.provider12 = provider12;
    }
}
