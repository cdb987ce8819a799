/*
 * Records one traced span: normalized name and category, whether it is a root, its start time,
 * plus mutable timing, thread and status fields filled in later.
 */
package unnamed;

import android.os.SystemClock;

public final class Span2 {
    final String name;
    final String category;
    final boolean isRoot;
    public final long startMillis;
    int state = 1;

    public int parentId = -1;
    public long wallTime;
    public long cpuTime;
    public int threadId;
    public int priority;
    public int flags;
    public int errorCount;
    public int sequence;

    public String traceId;
    public Optional2 extensions;
    String tag;
    int kind;
    int status;
    int depth;
    int sampleCount;
    int retryCount;
    ProtoProcessInfo attributes;
    EventDetailsProto event;

    public Span2(String name, String category, boolean isRoot, long startMillis) {
        // Name and category both pass through StringUtils.normalize, so stored values can differ
        // from the arguments.
        this.name = StringUtils.normalize(name);
        this.category = StringUtils.normalize(category);
        this.isRoot = isRoot;
        this.startMillis = startMillis;
        this.extensions = EmptyOptional.INSTANCE;
    }

    /**
     * Always makes a root span stamped with SystemClock.elapsedRealtime, so startMillis counts
     * milliseconds since boot, not wall-clock time.
     */
    public static Span2 start(String name, EventName category) {
        String categoryStr = EventName.nameOrNull(category);
        long now = SystemClock.elapsedRealtime();
        return new Span2(name, categoryStr, true, now);
    }
}
