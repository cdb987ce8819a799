/*
 * Activity-level controller for the welcome modal. It registers for account events and installs
 * the back handler. When an account becomes available, it puts a new WelcomeModalFragment2 in the
 * content container. On account error, it ends the activity with result 0
 * (Activity.RESULT_CANCELED).
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.content.Intent;

import com.google.android.apps.plus.home.onboarding.modal.WelcomeModalActivity;

public final class WelcomeModalPresenter implements ActivityCallbacks {
    private final WelcomeModalActivity activity;
    public WelcomeModalPresenter(WelcomeModalActivity activity, EventRegistry dialogEvents, MenuNavigator navigator, AccountListener3 nBackPressHandlerFactory2) {
        navigator.addMenu(2131755009);

        this.activity = activity;

        // Registers this object so the account callbacks below are delivered to it.
        dialogEvents.register(this);

        nBackPressHandlerFactory2.push(new BackPressHandler2(this, activity));
    }

    public final void finishWithResult(int i) {
        Intent intent = new Intent();
        // finish follows setResult, so the result is already set when the activity ends.
        activity.setResult(i, intent);
        activity.finish();
    }

    @Override
    public final void onAccountError() {
        finishWithResult(0);
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ProfileData onboardingModalActivityDataFactory = fragmentRequest.getProfileData();
        WelcomeModalFragment2 fragment = new WelcomeModalFragment2();

        ContextUnwrapper.initializeArguments(fragment);
        ComponentContextManager.setProfileData(fragment, onboardingModalActivityDataFactory);

        // replace swaps out any fragment already in the content container; BackPressHandler2 looks
        // the fragment up by this same container id.
        fragmentTransaction.replace(android.R.id.content, fragment);

        fragmentTransaction.commit();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
