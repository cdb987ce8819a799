/*
 * Handles back presses in the welcome modal. It moves the hosted pager back one page at a time. On
 * the first page, or when no modal fragment is in the content container, it finishes the activity
 * through the presenter with -1 (Activity.RESULT_OK).
 */
package unnamed;

import com.google.android.apps.plus.home.onboarding.modal.WelcomeModalActivity;

public final class BackPressHandler2 implements BackNavigationHandler {
    public final WelcomeModalPresenter screenPeer;
    public final WelcomeModalActivity activity;

    public BackPressHandler2(WelcomeModalPresenter screenPeer, WelcomeModalActivity activity) {
        this.screenPeer = screenPeer;
        this.activity = activity;
    }

    @Override
    public final boolean handleBack() {
        final WelcomeModalPresenter screenPeer = this.screenPeer;
        final WelcomeModalActivity activity = this.activity;

        // The fragment in the content container is the one WelcomeModalPresenter.onAccountChanged
        // installs; a fragment of any other type there would make this cast throw
        // ClassCastException.
        WelcomeModalFragment2 fragmentById = (WelcomeModalFragment2) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragmentById != null) {
            WelcomeScreenPagerFragmentPeer fragmentPeer = fragmentById.getPeer();
            int currentItemPos = fragmentPeer.pager.getCurrentItem();

            // Step back one page before leaving the modal.
            if (currentItemPos != 0) {
                fragmentPeer.pager.setCurrentItem(currentItemPos - 1);
                return true;
            }
        }

        screenPeer.finishWithResult(-1);
        // Every path returns true, so the back press is always consumed here.
        return true;
    }
}
