/*
 * Value holder pairing a timestamp in milliseconds with a size; equality and hashing use both
 * fields.
 */
package unnamed;

public final class LogReport {
    /**
     * The fields are public and mutable, so changing one while the report is a hash key changes
     * its hash.
     */
    public long timestampMillis;
    public long size;

    public LogReport(long timestampMillis, long size) {
        this.timestampMillis = timestampMillis;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogReport) {
            LogReport other = (LogReport) o;
            if (this.timestampMillis == other.timestampMillis && this.size == other.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestampMillis;
        // Each long is folded to an int by XORing its high and low halves, then the two are mixed
        // with 1000003, so equal reports hash equally.
        int i = ((int) (j ^ (j >>> 32))) ^ 1000003;
        long j2 = this.size;
        return i * 1000003 ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        long j = this.timestampMillis;
        long j2 = this.size;
        StringBuilder stringBuilder = new StringBuilder(120);
        stringBuilder.append("LogReport{timestampMillis=");
        stringBuilder.append(j);
        stringBuilder.append(", size=");
        stringBuilder.append(j2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public LogReport() {
    }
}
