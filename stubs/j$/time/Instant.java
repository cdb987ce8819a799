// Stand-in for j$.time.Instant, the desugared java.time.Instant (outside code): hands on to it.
package j$.time;

/**
 * Wraps a java.time.Instant with a few factories, getters and comparisons; plus reads the wrapped
 * value of the stub Duration.
 */
public final class Instant implements Comparable<Instant> {
    private final java.time.Instant value;

    private Instant(java.time.Instant value) {
        this.value = value;
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public static Instant ofEpochSecond(long seconds, long nanoAdjustment) {
        return new Instant(java.time.Instant.ofEpochSecond(seconds, nanoAdjustment));
    }

    public static Instant ofEpochMilli(long millis) {
        return new Instant(java.time.Instant.ofEpochMilli(millis));
    }

    public long getEpochSecond() {
        return value.getEpochSecond();
    }

    public int getNano() {
        return value.getNano();
    }

    public long toEpochMilli() {
        return value.toEpochMilli();
    }

    public Instant plus(Duration duration) {
        return new Instant(value.plus(duration.value));
    }

    public boolean isBefore(Instant other) {
        return value.isBefore(other.value);
    }

    public boolean isAfter(Instant other) {
        return value.isAfter(other.value);
    }

    @Override
    public int compareTo(Instant other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Instant && value.equals(((Instant) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
