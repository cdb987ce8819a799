/*
 * Opens a dialog for the navigation mixin, but only when the account state is enabled and the
 * mixin has found its root view. It first makes sure sign-in through the account picker is
 * satisfied, then asks dialogLauncher to show the dialog against that root view.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

public final class DialogHandler implements EventHandler {
    public final NavigationDestinationMixin mixin;
    public final AccountStateSource accountState;
    public final FragmentActivity activity;
    public final RecommendedStreamFragmentPeer dialogLauncher;

    @Override
    public final EventResult handle(Event event) {
        NavigationDestinationMixin mixin = this.mixin;
        AccountStateSource accountState = this.accountState;
        FragmentActivity activity = this.activity;
        RecommendedStreamFragmentPeer dialogLauncher = this.dialogLauncher;
        DialogEvent dialogEvent = (DialogEvent) event;
        int accountId = accountState.getCount();
        // rootView is only set in the mixin's onStart, so events that arrive before the first
        // start are dropped; even then the event is reported as handled.
        if (accountState.isEnabled() && (mixin.rootView != null)) {
            // The picker is shared with NavigateHandler through the mixin, so whichever handler
            // runs first builds it. The mixin's onComplete nulls it, so the next event rebuilds it
            // with the current count.
            if (mixin.pickerLauncher == null) {
                AccountPicker pickerLauncher = new AccountPicker(activity, accountState.getCount(), null);
                pickerLauncher.setTargetActivity(InteractiveLoginActivity.class);
                mixin.pickerLauncher = pickerLauncher;
            }
            if (!mixin.pickerLauncher.isSatisfied()) {
                activity.startActivity(mixin.pickerLauncher.getSignInIntent());
            } else {
                dialogLauncher.startActivity(accountId, activity, mixin.rootView, null, 2131428736);
            }
        }
        return EventResult.HANDLED;
    }

    public DialogHandler(NavigationDestinationMixin mixin, AccountStateSource accountState, FragmentActivity activity, RecommendedStreamFragmentPeer dialogLauncher) {
        this.mixin = mixin;
        this.accountState = accountState;
        this.activity = activity;
        this.dialogLauncher = dialogLauncher;
    }
}
