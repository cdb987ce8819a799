package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * The key of a model loaded at a given size. Keys come from a small pool: a key that is only used
 * for a lookup goes back with release, one that is stored in a cache stays out of the pool.
 */
public final class ModelKey {
    private static final ArrayDeque<ModelKey> POOL = new ArrayDeque<>();
    private static final int MAX_POOLED = 16;

    private Object model;
    private int width;
    private int height;

    private ModelKey() {}

    public static ModelKey obtain(Object model, int width, int height) {
        ModelKey key;
        synchronized (POOL) {
            key = POOL.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        key.width = width;
        key.height = height;
        return key;
    }

    public void release() {
        model = null;
        synchronized (POOL) {
            if (POOL.size() < MAX_POOLED) {
                POOL.offer(this);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModelKey)) {
            return false;
        }
        ModelKey key = (ModelKey) other;
        return width == key.width && height == key.height && Objects.equals(model, key.model);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(model) * 31 + width) * 31 + height;
    }
}
