// Stand-in for appcompat's AppCompatDelegate as an action mode's host (Android support, not
// fetched): the window, the runnable that shows the floating bar, the mode and whom to tell when
// it ends.
package unnamed;

import android.view.Window;

public abstract class ActionModeHost extends PopupHost {
    public Window window;
    /** Shows the floating bar (posted to the decor view). */
    public Runnable showPopupRunnable;
    /** Told when the mode has ended. */
    public ActionModeFinishListener finishListener;
    /** The running mode. */
    public ActionMode2 actionMode;

    /** Ends the bar's running fade, if any. */
    public void endFadeAnimation() {
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    /** Called once a mode has ended and its views are torn down. */
    public abstract void finishActionMode();
}
