package unnamed;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** Told which soundtrack of a genre tile was tapped. */
public interface GenreSelectionListener {
    void onSoundtrackSelected(SoundtrackGenreView view, Soundtrack soundtrack);
}
