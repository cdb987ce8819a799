/*
 * On a tap, fetches the Zagat section's listener from the view and, when one is set, asks it to
 * explain the scores; with no listener the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutZagatListView;

/** Asks the Zagat section's listener to explain the scores, tapped. */
public final class ZagatRatingsClickListener implements View.OnClickListener {
    private final OneProfileAboutZagatListView view;

    public ZagatRatingsClickListener(OneProfileAboutZagatListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // Looked up at tap time, so a listener set after this one was built is still reached.
        ZagatListener listener = OneProfileAboutZagatListView.getListener(view);
        if (listener != null) {
            listener.onZagatExplanationClicked();
        }
    }
}
