package unnamed;

import android.view.View;

/** Runs an action on a view at the next animation frame. */
public final class ViewAnimationCompat {
    public static final ViewAnimationCompat impl = new ViewAnimationCompat();

    private ViewAnimationCompat() {
    }

    public void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
