package unnamed;

import android.view.View;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** A genre tile's header tapped: the tile expands. */
public final class HeaderClickListener implements View.OnClickListener {
    private final SoundtrackGenreView view;

    public HeaderClickListener(SoundtrackGenreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View header) {
        view.expand();
    }
}
