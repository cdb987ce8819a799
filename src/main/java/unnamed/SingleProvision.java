package unnamed;

/**
 * A slot that takes its value provider once (DispatchTask kind 10 sets it, and refuses a second
 * one); until then provider is UNSET.
 */
public final class SingleProvision {
    public static final Object UNSET = new Object();
    public volatile Object provider = UNSET;

    public final void provide(ValueProvider provider) {
        new DispatchTask(this, provider, 10).run();
    }
}
