/*
 * Forwards a tapped item's Soundtrack tag, together with the genre view, to that view's selection
 * listener.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** A genre tile's soundtrack tapped: its listener hears which (the item's tag). */
public final class SoundtrackItemClickListener implements View.OnClickListener {
    private final SoundtrackGenreView view;

    public SoundtrackItemClickListener(SoundtrackGenreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View item) {
        // The listener is looked up on every tap rather than kept, so the current one is used;
        // with no listener, or with a tag that is not a Soundtrack, the tap does nothing.
        GenreSelectionListener listener = SoundtrackGenreView.getSelectionListener(view);
        if (listener != null && item.getTag() instanceof Soundtrack) {
            listener.onSoundtrackSelected(view, (Soundtrack) item.getTag());
        }
    }
}
