package unnamed;

import android.view.View;

/**
 * A media card's views: the card itself and the view behind its content, whose background a loaded
 * picture becomes (BitmapLoadCallback).
 */
public final class MediaCard {
    public final View view;
    public final View backgroundView;

    public MediaCard(View view, View backgroundView) {
        this.view = view;
        this.backgroundView = backgroundView;
    }
}
