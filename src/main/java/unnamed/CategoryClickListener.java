package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutBasicInfoView;

/** Asks to edit the category of one's own profile (field 18), tapped on its basic info. */
public final class CategoryClickListener implements View.OnClickListener {
    private final OneProfileAboutBasicInfoView view;

    public CategoryClickListener(OneProfileAboutBasicInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(18);
        }
    }
}
