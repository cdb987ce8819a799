/*
 * Base for one upload request, driven on the calling thread. A subclass supplies the request
 * through newRequest, and StreamCallback writes the response, timing and error fields. run starts
 * the request, then runs tasks from taskQueue until a terminal callback calls setStopped.
 * Responses therefore surface only while run is looping.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class UploadOperation {
    final ResponseHandler callback;
    public IOException error;
    public final QueueExecutor taskQueue;
    private boolean stopped;
    public boolean complete;
    public InviteResult bufferList;
    public long startTime;
    public final Map responseHeaders;
    public int responseCode;
    public byte[] responseBody;
    public long endTime;
    public final HeaderProvider transport;

    public UploadOperation(HeaderProvider transport) {
        stopped = false;
        responseHeaders = new HashMap();
        bufferList = new InviteResult();
        callback = new StreamCallback(this);
        this.transport = transport;
        taskQueue = new QueueExecutor(1, null);
    }

    /**
     * Only the first value of a lowercase "content-length" key is parsed. The number is discarded,
     * so the call serves to throw NumberFormatException on a non-numeric length.
     */
    public static void checkContentLength(Map map) {
        if (map.containsKey("content-length")) {
            Long.parseLong((String)((List)map.get("content-length")).get(0));
        }
    }
    public abstract void prepare();

    public final void run() {
        // Resetting stopped lets the same operation run again after an earlier request finished.
        stopped = false;
        startTime = SystemClock.elapsedRealtime();
        newRequest().start();
        while (!stopped) {
            QueueExecutor executor = this.taskQueue;
            boolean interrupted = false;
            try {
                while (true) {
                    Runnable runnable;
                    try {
                        // Waits with no practical timeout. An interrupt is remembered and the wait
                        // resumes, so only a queued task ends it.
                        runnable = (Runnable) executor.queue.poll(Long.MAX_VALUE, TimeUnit.HOURS);
                    } catch (final InterruptedException ex) {
                        interrupted = true;
                        continue;
                    }
                    runnable.run();
                    // poll the remaining tasks
                    Runnable pending;
                    // Runs whatever else is queued without blocking, so stopped is rechecked only
                    // after each batch.
                    while ((pending = (Runnable) executor.queue.poll()) != null) {
                        pending.run();
                    }
                    break;
                }
            } finally {
                // Restores the interrupt flag so callers still see an interrupt that arrived
                // during the wait.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    protected abstract UrlRequest newRequest();

    static void setStopped(UploadOperation uploadManager) {
        uploadManager.stopped = true;
    }

    static void releaseBuffer(UploadOperation uploadManager) {
        uploadManager.bufferList = null;
    }
}
