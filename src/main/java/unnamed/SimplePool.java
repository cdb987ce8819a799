package unnamed;

/**
 * A Pool that keeps up to a fixed number of released instances, last released first out. Not
 * thread safe.
 */
public class SimplePool implements Pool {
    private final Object[] pool;
    private int size;

    /** A pool that keeps up to 10 released instances (ComponentProvider2's shared pool; the number is invented). */
    public SimplePool() {
        this(10);
    }

    public SimplePool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    @Override
    public Object obtain() {
        if (size > 0) {
            int last = size - 1;
            Object instance = pool[last];
            pool[last] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(Object instance) {
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }
        return false;
    }
}
