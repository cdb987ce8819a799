package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutContactInfoView;

/** Asks to edit the phone numbers of one's own profile (field 14), tapped on its contact info. */
public final class ContactPhonesClickListener implements View.OnClickListener {
    private final OneProfileAboutContactInfoView view;

    public ContactPhonesClickListener(OneProfileAboutContactInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(14);
        }
    }
}
