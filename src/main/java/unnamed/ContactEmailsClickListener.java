package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutContactInfoView;

/** Asks to edit the email addresses of one's own profile (field 15), tapped on its contact info. */
public final class ContactEmailsClickListener implements View.OnClickListener {
    private final OneProfileAboutContactInfoView view;

    public ContactEmailsClickListener(OneProfileAboutContactInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.editListener != null) {
            view.editListener.onEditClicked(15);
        }
    }
}
