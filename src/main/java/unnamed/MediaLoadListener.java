package unnamed;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * A view that shows media views and their play overlays (StreamAlbumViewGroup): told of a click
 * on one of them, and asked to show or hide the overlays again.
 */
public interface MediaLoadListener {
    void onMediaClicked(MediaView mediaView);

    void refreshOverlay();

    void hideOverlay();
}
