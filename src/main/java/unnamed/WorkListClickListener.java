package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutWorkView;

/** Asks to edit the jobs of one's own profile (field 6), tapped on its work section. */
public final class WorkListClickListener implements View.OnClickListener {
    private final OneProfileAboutWorkView view;

    public WorkListClickListener(OneProfileAboutWorkView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(6);
        }
    }
}
