/*
 * Feeds an upload body from a BodySource to the network stack in pieces, counting bytes and
 * posting progress ticks. read copies data through a fixed 64 KiB array into the sink's buffer and
 * adds the bytes to pendingBytes. Once pendingBytes reaches chunkSize and any throttle interval
 * has passed, it adds them to bytesSent and posts readCallback to the executor. chunkSize,
 * throttleMs and readCallback are set from outside by a kind-0 ForegroundTask.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public final class UploadBodyProvider extends UploadDataProvider {
    public final BodySource source;
    public final long contentLength;
    public UploadProgressTick readCallback;
    /**
     * chunkSize and throttleMs start at 0, so until they are set every read of at least one byte
     * counts and posts a tick if readCallback is present.
     */
    public int chunkSize = 0;
    public int throttleMs = 0;
    private final Clock clock;
    private final byte[] buffer;
    private final AtomicLong bytesSent;
    private final ExecutorService executor;
    private long lastTickMs;
    private int pendingBytes = 0;
    /**
     * True when the source reports length -1; getLength then returns -1 and read may mark the
     * final chunk.
     */
    private final boolean knownLength;

    public UploadBodyProvider(ExecutorService executorService, BodySource bodySource, Clock clock) {
        this.executor = executorService;
        this.bytesSent = new AtomicLong(0L);
        this.source = bodySource;
        this.clock = clock;
        this.buffer = new byte[65536];
        this.lastTickMs = clock.nowMs();
        boolean z = bodySource.length() == -1;
        this.knownLength = z;
        // Bytes left from the current position, or 0 when knownLength is true; RequestCall sends
        // this as Content-Length.
        this.contentLength = !z ? bodySource.length() - bodySource.position() : 0;
    }

    @Override
    public final long getLength() {
        if (this.knownLength) {
            return -1;
        }
        long length = this.source.length();
        BodySource bodySource = this.source;
        // The remaining length is capped by the end of the source's window: length 1000, position
        // 200, start 0 and size 500 give min(800, 300) = 300.
        return Math.min(length - bodySource.position(), (bodySource.start() + bodySource.size()) - bodySource.position());
    }

    @Override
    public final void read(UploadSink uploadSink, ByteBuffer byteBuffer) throws IOException {
        // At most 64 KiB is read per call, matching the internal array, and less if the sink
        // buffer's capacity is smaller.
        int min = Math.min(65536, byteBuffer.capacity());
        int read = this.source.read(this.buffer, min);
        // A read returning zero or less adds nothing and skips progress, but still finishes the
        // call.
        if (read > 0) {
            byteBuffer.put(this.buffer, 0, read);
            this.pendingBytes += read;
            int i = this.chunkSize;
            int i2 = this.pendingBytes;
            // For example, with chunkSize 4096 and no throttle, two reads of 3000 bytes give no
            // tick after the first and one tick for 6000 bytes after the second.
            if (i2 >= i) {
                // Progress is reported at most once per throttle interval.
                if (this.throttleMs > 0) {
                    long nowMs = this.clock.nowMs();
                    long j = this.lastTickMs;
                    // Inside the throttle window the call finishes without reporting, and
                    // pendingBytes keeps growing until a later read is past the window.
                    if (nowMs - j < this.throttleMs) {
                        uploadSink.finish(this.knownLength && this.source.isExhausted());
                        return;
                    }
                    // lastTickMs moves only when a report is made, so the window is measured from
                    // the last tick.
                    this.lastTickMs = nowMs;
                }
                this.bytesSent.getAndAdd(i2);
                UploadProgressTick pendingTask = this.readCallback;
                if (pendingTask != null) {
                    this.executor.execute(pendingTask);
                }
                this.pendingBytes = 0;
            }
        }
        // The last-chunk flag can only be true for a source of length -1 that is exhausted.
        uploadSink.finish(this.knownLength && this.source.isExhausted());
    }

    @Override
    public final void rewind(UploadSink uploadSink) {
        // The source is rewound before the sink is told, so a retried upload reads from the start
        // again.
        this.source.rewind();
        uploadSink.rewind();
    }
}
