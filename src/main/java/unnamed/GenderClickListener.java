package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutBasicInfoView;

/** Asks to edit the gender of one's own profile (field 10), tapped on its basic info. */
public final class GenderClickListener implements View.OnClickListener {
    private final OneProfileAboutBasicInfoView view;

    public GenderClickListener(OneProfileAboutBasicInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(10);
        }
    }
}
