package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutContactInfoView;

/** Asks to edit the contact info (its short form's header) of one's own profile (field 14), tapped on its contact info. */
public final class ContactInfoExpandListener implements View.OnClickListener {
    private final OneProfileAboutContactInfoView view;

    public ContactInfoExpandListener(OneProfileAboutContactInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(14);
        }
    }
}
