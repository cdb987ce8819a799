package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.OneProfileAboutPeopleView;

/**
 * Passes a tap on a people list's "view all" label to the people view's callback, with the
 * section's kind and the label's id, which names the list.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    private final OneProfileAboutPeopleView view;

    public ViewAllClickListener(OneProfileAboutPeopleView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View label) {
        AboutPeopleListener callback = OneProfileAboutPeopleView.getCallback(view);
        if (callback != null) {
            callback.onViewAll(((ProfileAboutBaseView) view).getViewType(), label.getId());
        }
    }
}
