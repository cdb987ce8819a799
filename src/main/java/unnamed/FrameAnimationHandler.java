package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Steps animations on the display's frames: every frame (ActionRunnable kind 18) each listener
 * whose start delay has passed gets the frame time; removed listeners leave a null that the frame
 * clears; frames are asked for while listeners remain.
 */
public final class FrameAnimationHandler {
    public final ObjectDelegate handlerDelegate = new ObjectDelegate(this);
    public final ArrayList callbacks = new ArrayList();
    public final HashMap delayedStartTimes = new HashMap();
    public final CardBackground scaleListenerHolder = new CardBackground();
    public final FrameProvider frameProvider = new FrameProvider();
    public final Choreographer.FrameCallback frameCallback =
            frameTimeNanos -> new ActionRunnable(this, 18).run();
    public long currentFrameTime;
    public boolean listDirty;

    /** Adds the listener; it gets frames once delayMillis have passed. */
    public void addAnimationFrameCallback(AnimationFrameListener listener, long delayMillis) {
        if (callbacks.isEmpty()) {
            frameProvider.postFrameCallback(frameCallback);
        }
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
        if (delayMillis > 0) {
            delayedStartTimes.put(listener, android.os.SystemClock.uptimeMillis() + delayMillis);
        }
    }

    public void removeCallback(AnimationFrameListener listener) {
        delayedStartTimes.remove(listener);
        int index = callbacks.indexOf(listener);
        if (index >= 0) {
            callbacks.set(index, null);
            listDirty = true;
        }
    }

    /** Asks the display for the next frame. */
    public static final class FrameProvider {
        public void postFrameCallback(Choreographer.FrameCallback callback) {
            Choreographer.getInstance().postFrameCallback(callback);
        }
    }
}
