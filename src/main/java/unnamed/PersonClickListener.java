package unnamed;

import com.google.android.apps.plus.views.OneProfileAboutPeopleView;

/** Passes a tap on a person of an about page's people grid to the people view's callback. */
public final class PersonClickListener {
    private final OneProfileAboutPeopleView view;

    public PersonClickListener(OneProfileAboutPeopleView view) {
        this.view = view;
    }

    public final void onPersonClicked(String personId) {
        AboutPeopleListener callback = OneProfileAboutPeopleView.getCallback(view);
        if (callback != null) {
            callback.onAvatarClicked(personId);
        }
    }
}
