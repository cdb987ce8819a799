package unnamed;

/** Helpers of ValueSources. */
public final class ValueSources {
    private ValueSources() {
    }

    /** A source that reads the given ReadableValueSource once, at the first get, and keeps its value. */
    public static ReadableValueSource cached(final ValueSource source) {
        return new ReadableValueSource() {
            private volatile Object value;

            @Override
            public Object get() {
                Object result = value;
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            result = ((ReadableValueSource) source).get();
                            value = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
