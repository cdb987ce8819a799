package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutBasicInfoView;

/** Asks to edit the links of one's own profile (field 17), tapped on its basic info. */
public final class LinksClickListener implements View.OnClickListener {
    private final OneProfileAboutBasicInfoView view;

    public LinksClickListener(OneProfileAboutBasicInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(17);
        }
    }
}
