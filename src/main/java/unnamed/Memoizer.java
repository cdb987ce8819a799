package unnamed;

/** A memoizer of up to capacity values, for the callback that it was made with. */
public final class Memoizer {
    public final int capacity;
    public final ValueCallback callback;

    private Memoizer(int capacity, ValueCallback callback) {
        this.capacity = capacity;
        this.callback = callback;
    }

    public static Memoizer create(int capacity, ValueCallback callback) {
        return new Memoizer(capacity, callback);
    }
}
