package unnamed;

import android.content.Context;

/** A logger of network requests that sends what it holds when asked (RequestLoggerModule binds them). */
public interface RequestLogListener {
    /** Sends the pending entries; true once done. */
    boolean flush(Context context);
}
