package unnamed;

import android.os.Bundle;

/** Builds a {@link NavigateEvent}: the destination to go to and the arguments it is given. */
public final class CursorPair {
    public Bundle arguments;
    private Destination navigationId;

    public final void setNavigationId(Destination navigationId) {
        if (navigationId == null) {
            throw new NullPointerException("Null navigationId");
        }
        this.navigationId = navigationId;
    }

    public final NavigateEvent build() {
        if (navigationId == null) {
            throw new IllegalStateException("Missing required properties: navigationId");
        }
        return new ClickNavigateEvent(navigationId, arguments);
    }
}
