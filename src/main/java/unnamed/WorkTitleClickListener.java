package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutWorkView;

/** Asks to edit the occupation of one's own profile (field 4), tapped on its work section. */
public final class WorkTitleClickListener implements View.OnClickListener {
    private final OneProfileAboutWorkView view;

    public WorkTitleClickListener(OneProfileAboutWorkView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(4);
        }
    }
}
