package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The bytes of logs uploaded lately: the reservations in the order they were made, and their
 * total. ClientLoggingService reserves each upload here and lets reservations expire after a day.
 */
public final class UploadQuota {
    public final Queue<QuotaEntry> entries = new ConcurrentLinkedQueue<>();
    public final AtomicLong usedBytes = new AtomicLong();
}
