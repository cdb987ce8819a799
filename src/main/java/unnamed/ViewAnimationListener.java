package unnamed;

import android.view.View;

/** Told when a view's animation starts, ends or is cancelled; each event does nothing by default. */
public abstract class ViewAnimationListener {
    public void onAnimationStart() {
    }

    public void onAnimationEnd(View view) {
    }

    public void onAnimationCancel(View view) {
    }
}
