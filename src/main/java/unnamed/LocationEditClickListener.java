package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutCurrentLocationView;

/**
 * Tells the current location view's listener that the location row of one's own profile was
 * tapped (LocationClickListener's role in the profile; that name stays the settings card's).
 */
public final class LocationEditClickListener implements View.OnClickListener {
    private final OneProfileAboutCurrentLocationView view;

    public LocationEditClickListener(OneProfileAboutCurrentLocationView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        LocationListener listener = OneProfileAboutCurrentLocationView.getListener(view);
        if (listener != null) {
            listener.onLocationClicked();
        }
    }
}
