/*
 * Tracks loading, refreshing, visibility and last-update state for one Context. logEvent
 * dispatches a LatencyEvent built with 73 to that Context and then sets hasLogged.
 */
package unnamed;

import android.content.Context;

final class ActionLogState {
    public boolean hasLogged;
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isVisible;
    public long lastUpdateTime;
    public final Context context;

    public final void logEvent() {
        LatencyEvent visualElementTag = new LatencyEvent(73);
        visualElementTag.dispatch(this.context);
        this.hasLogged = true;
    }

    public ActionLogState(Context context) {
        this.context = context;
    }
}
