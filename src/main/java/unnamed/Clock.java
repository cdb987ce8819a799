package unnamed;

public interface Clock {
    long elapsedRealtimeMillis();

    long elapsedRealtimeNanos();

    long threadTimeMillis();

    long uptimeMillis();

    long wallTimeMillis();
}
