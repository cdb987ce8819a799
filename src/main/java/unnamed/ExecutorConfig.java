/*
 * An immutable value: create rejects a null name and builds the config through the private
 * constructor. equals, hashCode and toString all use the name, thread count and monitored flag, so
 * configs that match on all three are equal and hash alike.
 */
package unnamed;

/** How one named executor is built: its thread count, and whether its threads are monitored. */
public final class ExecutorConfig {
    public final String name;
    public final int threadCount;
    public final boolean monitored;

    private ExecutorConfig(String name, int threadCount, boolean monitored) {
        this.name = name;
        this.threadCount = threadCount;
        this.monitored = monitored;
    }

    public static ExecutorConfig create(String name, int threadCount, boolean monitored) {
        // Rejecting null here matters because equals and hashCode call name's methods without a
        // null check.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        return new ExecutorConfig(name, threadCount, monitored);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExecutorConfig)) {
            return false;
        }
        ExecutorConfig other = (ExecutorConfig) o;
        return name.equals(other.name) && threadCount == other.threadCount && monitored == other.monitored;
    }

    @Override
    public int hashCode() {
        // For example, a name hash of 0, 4 threads and monitored true gives (0*31+4)*31+1231 =
        // 1355; an unmonitored config would add 1237 instead.
        return (name.hashCode() * 31 + threadCount) * 31 + (monitored ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ExecutorConfig{name=" + name + ", threadCount=" + threadCount + ", monitored=" + monitored + "}";
    }
}
