package unnamed;

import java.util.ArrayDeque;

/** Reuses string builders for texts built often, such as subtitles. */
public final class StringBuilderPool {
    private static final int MAX_POOLED = 4;
    private static final ArrayDeque<StringBuilder> pool = new ArrayDeque<>();

    private StringBuilderPool() {
    }

    /** An empty builder; give it back with {@link #recycleToString} and do not use it after. */
    public static StringBuilder obtain() {
        synchronized (pool) {
            StringBuilder builder = pool.poll();
            return builder != null ? builder : new StringBuilder();
        }
    }

    /** The builder's text; the builder goes back to the pool. */
    public static String recycleToString(StringBuilder builder) {
        String text = builder.toString();
        builder.setLength(0);
        synchronized (pool) {
            if (pool.size() < MAX_POOLED) {
                pool.push(builder);
            }
        }
        return text;
    }
}
