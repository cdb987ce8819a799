/*
 * Single preference-click handler whose behavior is picked by an integer kind, while target holds
 * the object that kind acts on. Each constructor only stores the pair, so a caller must pass a
 * kind that matches the target's class, or the cast in onPreferenceClick throws
 * ClassCastException. The boolean result tells the caller whether the click was consumed: kinds 1
 * and 9 return false, kind 8 throws, and every other kind returns true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.LoaderManager;

import com.google.android.libraries.social.media.settings.DeveloperMediaQualitySettingsProvider$5$1;

import java.util.concurrent.TimeUnit;

public final class ActionHandler3 implements PreferenceClickHandler {
    /**
     * Selects the switch branch: values 0 through 9 have their own cases, and anything else falls
     * to default, which expects a SharingSettingsController target.
     */
    private final int kind;
    /**
     * Typed Object because the eight constructors each store a different target class;
     * onPreferenceClick casts it according to kind.
     */
    public final Object target;

    @Override
    public final boolean onPreferenceClick(ActionItem item) {
        switch (this.kind) {
            case 0:
                ((ProfileDeleteFragment) this.target).helper.dismiss();
                return true;
            case 1:
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.target;
                // Builds the confirmation dialog from four string resources and stores it on the
                // fragment. It then sets the fragment as the dialog's target with request code 0
                // before showing it under the "dialog" tag.
                searchHistoryFragment.dialogManager = EditPhotoDialog.newInstance(((Fragment) searchHistoryFragment).getString(2132018028), ((Fragment) searchHistoryFragment).getString(2132018027), ((Fragment) searchHistoryFragment).getString(2132018702), ((Fragment) searchHistoryFragment).getString(2132017481));
                ((SearchHistoryFragment) this.target).dialogManager.setTargetFragment(searchHistoryFragment, 0);
                ((SearchHistoryFragment) this.target).dialogManager.show(((Fragment) searchHistoryFragment).getFragmentManager(), "dialog");
                return false;
            case 2:
                ProfileDeleteFragment profileDeleteFragment = (ProfileDeleteFragment) this.target;
                AccountHandle accountHandle = profileDeleteFragment.accountHandle;
                SharingOptions sharingOptions = new SharingOptions();
                // The sharing options carry a plain-module spec and the fragment's account handle,
                // and are dispatched as profile action 4 before the deletion dialog is built.
                sharingOptions.setSpec(new ActionSpec(ModuleIds.MODULE_PLAIN));
                sharingOptions.setAccount(profileDeleteFragment.accountHandle);
                DefaultsApplier.dispatchProfileAction(accountHandle, 4, sharingOptions);
                // The account's account_name attribute is looked up by accountId in the
                // AccountStore and substituted into the dialog message.
                String attribute = ComponentRegistry.get(profileDeleteFragment.accountHandle, AccountStore.class).getAccount(profileDeleteFragment.accountId).getAttribute("account_name");
                profileDeleteFragment.dialog = EditPhotoDialog.newInstance(profileDeleteFragment.accountHandle.getString(2132019410), profileDeleteFragment.accountHandle.getString(2132019440, attribute), profileDeleteFragment.accountHandle.getString(2132018984), profileDeleteFragment.accountHandle.getString(2132017481));
                profileDeleteFragment.dialog.setTargetFragment(profileDeleteFragment, 0);
                profileDeleteFragment.dialog.show(profileDeleteFragment.fragmentManager, "delete_dialog_tag");
                return true;
            case 3:
                // When FlagUtils.isEnabled() is true, the click is still reported as consumed but
                // location settings are not opened.
                if (FlagUtils.isEnabled()) {
                    return true;
                }
                SocialIntentHelper.openLocationSettings((Context) ((SettingsCardConverter) this.target).context);
                return true;
            case 4:
                TimedRunner timedRunner = (TimedRunner) this.target;
                // Passes 180000 ms (3 minutes) to the runner's scheduler and attaches a
                // CallbackAdapter of kind 7, bound to the same runner, to the returned future
                // through DirectExecutor.INSTANCE.
                FutureUtils2.addCallback(timedRunner.scheduler.schedule(TimeUnit.MINUTES.toMillis(3L)), new CallbackAdapter(timedRunner, 7), DirectExecutor.INSTANCE);
                return true;
            case 5:
                ((TimedRunner) this.target).cleanup.run();
                return true;
            case 6:
                AccountChooserFragment accountChooserFragment = (AccountChooserFragment) this.target;
                AccountHandle accountHandle2 = accountChooserFragment.accountHandle;
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setTargetClass(LoginActivity.class);
                Intent createLoginIntent = MediaHelper.createLoginIntent(accountHandle2, loginRequest, null);
                // The login request targets LoginActivity, and the resulting intent is started for
                // result through the chooser fragment's launcher.
                accountChooserFragment.launcher.startForResult(2131428989, createLoginIntent);
                return true;
            case 7:
                ((MediaQualityHolder) this.target).settingsProvider.addListener(new DeveloperMediaQualitySettingsProvider$5$1(this));
                return true;
            case 8:
                // Built only by CloudSettingsLoaderCallbacks: SquareSettingsRetryHandler's.
                throw new IllegalStateException("Kind 8 is built by SquareSettingsRetryHandler");
            case 9:
                Listener listener = ((SettingsListenerHolder) this.target).listener;
                // The listener may be unset; a null listener makes this a no-op, and in both cases
                // the click is reported as not consumed.
                if (listener != null) {
                    listener.run();
                }
                return false;
            default:
                ((SharingSettingsController) this.target).loadSharingRoster();
                return true;
        }
    }

    public ActionHandler3(SearchHistoryFragment searchHistoryFragment, int i) {
        this.kind = i;
        this.target = searchHistoryFragment;
    }

    public ActionHandler3(ProfileDeleteFragment profileDeleteFragment, int i) {
        this.kind = i;
        this.target = profileDeleteFragment;
    }

    public ActionHandler3(TimedRunner timedRunner, int i) {
        this.kind = i;
        this.target = timedRunner;
    }

    public ActionHandler3(AccountChooserFragment accountChooserFragment, int i) {
        this.kind = i;
        this.target = accountChooserFragment;
    }

    public ActionHandler3(MediaQualityHolder mediaQualityHolder, int i) {
        this.kind = i;
        this.target = mediaQualityHolder;
    }

    public ActionHandler3(SettingsListenerHolder settingsListenerHolder, int i) {
        this.kind = i;
        this.target = settingsListenerHolder;
    }

    public ActionHandler3(SharingSettingsController sharingSettingsController, int i) {
        this.kind = i;
        this.target = sharingSettingsController;
    }

    public ActionHandler3(SettingsCardConverter settingsCardConverter, int i) {
        this.kind = i;
        this.target = settingsCardConverter;
    }
}
