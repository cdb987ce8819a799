package unnamed;

import android.view.View;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** A genre tile's title tapped: its genre listener hears of it, when one is set. */
public final class TitleClickListener implements View.OnClickListener {
    private final SoundtrackGenreView view;

    public TitleClickListener(SoundtrackGenreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View title) {
        GenreClickListener listener = SoundtrackGenreView.getClickListener(view);
        if (listener != null) {
            listener.onGenreClicked(view);
        }
    }
}
