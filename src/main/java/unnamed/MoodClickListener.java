/*
 * Keeps one mood tile selected: a tap clears the selection of every tile in the tapped tile's
 * parent, then selects the tapped one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sharekit.pickers.MoodPickerFragment;

/** A mood picker's tile listener (MoodPickerFragment): the tapped mood becomes the picked one. */
public final class MoodClickListener implements View.OnClickListener {
    private final MoodPickerFragment fragment;

    public MoodClickListener(MoodPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A tile with no parent group, such as a detached one, is only selected; other tiles keep
        // their state.
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup grid = (ViewGroup) view.getParent();
            for (int i = 0; i < grid.getChildCount(); i++) {
                grid.getChildAt(i).setSelected(false);
            }
        }
        view.setSelected(true);
    }
}
