package unnamed;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** Told that a genre tile's title was tapped. */
public interface GenreClickListener {
    void onGenreClicked(SoundtrackGenreView view);
}
