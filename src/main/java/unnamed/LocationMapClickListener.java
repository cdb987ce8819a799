/*
 * Forwards a tap on the current-location map to the listener that the given location view holds.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutCurrentLocationView;

/** Tells the current location view's listener that the location's map was tapped. */
public final class LocationMapClickListener implements View.OnClickListener {
    private final OneProfileAboutCurrentLocationView view;

    public LocationMapClickListener(OneProfileAboutCurrentLocationView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // The listener is read at click time, so one set after construction still hears taps; with
        // none set the tap is dropped.
        LocationListener listener = OneProfileAboutCurrentLocationView.getListener(view);
        if (listener != null) {
            listener.onCurrentLocationMapClicked();
        }
    }
}
