package unnamed;

import android.view.View;

/**
 * Logs the impressions of the visual elements that a view shows, by sending it a
 * ViewImpressionEvent: a screen calls update after it shows other content (a tab change), a dialog
 * calls attachView with its view.
 */
public final class ViewImpressionLogger {

    public void update(View view) {
        if (view != null) {
            Events.send(new ViewImpressionEvent(), view);
        }
    }

    public void attachView(View view) {
        update(view);
    }
}
