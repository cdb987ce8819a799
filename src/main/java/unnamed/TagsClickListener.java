package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutBasicInfoView;

/** Asks to edit the other names of one's own profile (field 13), tapped on its basic info. */
public final class TagsClickListener implements View.OnClickListener {
    private final OneProfileAboutBasicInfoView view;

    public TagsClickListener(OneProfileAboutBasicInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(13);
        }
    }
}
