package unnamed;

/** The key of values that modules share; DEFAULT is the value when a module shares none. */
public final class SharedBinding {
    public static final SharedBindingValue DEFAULT = new SharedBindingValue();

    private SharedBinding() {
    }
}
