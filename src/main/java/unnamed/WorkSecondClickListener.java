package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutWorkView;

/** Asks to edit the skills of one's own profile (field 5), tapped on its work section. */
public final class WorkSecondClickListener implements View.OnClickListener {
    private final OneProfileAboutWorkView view;

    public WorkSecondClickListener(OneProfileAboutWorkView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(5);
        }
    }
}
