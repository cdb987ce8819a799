/*
 * Each review link gets its own listener holding its url; a tap hands that url to the section's
 * listener, which is fetched from the view at tap time. The tap is dropped when no listener is
 * set.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutZagatListView;

/** Opens a Zagat review's link through the section's listener, tapped. */
public final class ZagatReviewClickListener implements View.OnClickListener {
    private final OneProfileAboutZagatListView view;
    private final String url;

    public ZagatReviewClickListener(OneProfileAboutZagatListView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onClick(View clicked) {
        ZagatListener listener = OneProfileAboutZagatListView.getListener(view);
        if (listener != null) {
            listener.onLinkClicked(url);
        }
    }
}
