package unnamed;

import android.view.View;

/**
 * Shows a view while it is active: update shows it (ActionRunnable kind 4, posted after the delay
 * that activate waits), setActive(false) hides it again (kind 3).
 */
public final class ToggleController {
    private final View view;
    private boolean active;

    public ToggleController(View view) {
        this.view = view;
    }

    /** Shows the view after delayMillis, and hides it hideAfterMillis later. */
    public void activate(long delayMillis, long hideAfterMillis) {
        view.postDelayed(new ActionRunnable(this, 4), delayMillis);
        view.postDelayed(new ActionRunnable(this, 3), delayMillis + hideAfterMillis);
    }

    public void setActive(boolean active) {
        this.active = active;
        view.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public boolean isActive() {
        return active;
    }

    /** Shows the view. */
    public void update() {
        setActive(true);
    }
}
