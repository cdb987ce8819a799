package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler of a given looper.
 */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, byte[] unused) {
        super(looper);
    }
}
