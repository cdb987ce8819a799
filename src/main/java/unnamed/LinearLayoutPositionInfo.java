/*
 * Adapts a LinearLayoutManager to LayoutPositionInfo by forwarding the two position queries to it
 * unchanged; reset has no backing call.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

public final class LinearLayoutPositionInfo implements LayoutPositionInfo {
    private final LinearLayoutManager layoutManager;

    public LinearLayoutPositionInfo(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final int getFirstVisiblePosition() {
        return this.layoutManager.J();
    }

    @Override
    public final int getLastVisiblePosition() {
        return this.layoutManager.K();
    }

    // Not supported by this implementation.
    @Override
    public final void reset() {
        // throw null raises a NullPointerException, so callers must not call reset on this type.
        throw null;
    }
}
