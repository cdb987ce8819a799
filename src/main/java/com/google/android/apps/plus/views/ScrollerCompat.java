package com.google.android.apps.plus.views;

import android.content.Context;
import android.widget.Scroller;

/**
 * Compatibility wrapper for accessing new {@link Scroller} methods.
 */
class ScrollerCompat {
    Scroller mScroller;

    ScrollerCompat(Context context) {
        mScroller = new Scroller(context);
    }

    /**
     * Return the results of the Scroller on getCurrVelocity().
     *
     * @return The results of the Scroller on getCurrVelocity().
     */
    public float getCurrVelocity() {
        // The base class always reports zero velocity; only the ICS subclass reads the wrapped
        // Scroller, so callers must pick the subclass to get a real value.
        return 0;
    }

    /**
     * Implementation of ScrollerCompat that delegates getCurrVelocity() to the
     * underlying Scroller (ICS and later).
     */
    static final class ScrollerCompatImplIcs extends ScrollerCompat {
        public ScrollerCompatImplIcs(Context context) {
            super(context);
        }

        @Override
        public final float getCurrVelocity() {
            // Delegates straight to the platform Scroller, so this subclass relies on
            // getCurrVelocity() being available there.
            return mScroller.getCurrVelocity();
        }
    }
}
