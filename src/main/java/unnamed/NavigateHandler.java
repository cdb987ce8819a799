/*
 * Carries out navigation requests for the mixin in two passes over the destination's ordinal.
 * First, destinations that leave this screen become an Intent, or a help or feedback call, and are
 * started at once. Next, the rest are shown by swapping a fragment into the hosted container.
 * Around the swap, each destination's fragment state is saved to and restored from the mixin's
 * destinationStates map. The mixin's currentDestination, pendingDestination, pendingArgs,
 * switchingAccount and pickerLauncher fields are read and written here directly.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.support.v4.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.plus.navigation.common.MapsLocationSharingRedirectActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.apps.plus.tags.management.TagManagementActivity;

public final class NavigateHandler implements EventHandler {
    public final NavigationDestinationMixin mixin;
    public final AccountStateSource accountState;
    public final FragmentActivity activity;
    public final InteractionsDocumentBuilder drawerController;
    public final NavDrawerMenuProvider intentFactory;
    public final Singleton accountId;
    public final Peer viewUtil;

    @Override
    public final EventResult handle(Event event) {
        NavigationDestinationMixin mixin = this.mixin;
        AccountStateSource accountState = this.accountState;
        FragmentActivity activity = this.activity;
        InteractionsDocumentBuilder drawerController = this.drawerController;
        NavDrawerMenuProvider intentFactory = this.intentFactory;
        Singleton accountId = this.accountId;
        Peer viewUtil = this.viewUtil;
        NavigateEvent navigateEvent = (NavigateEvent) event;
        // The event is dropped, though still reported as handled, in three cases: the account is
        // not enabled, the activity is finishing, or the fragment manager has saved its state
        // while a pending destination is recorded. The mixin's onStart replays that pending
        // destination later.
        if (((!accountState.isEnabled()) || activity.isFinishing()) || (mixin.fragmentManager.isStateSaved()
                && (mixin.pendingDestination != Destination.NONE))) {
            // The guard skips building the log call when fine logging is off.
            if (NavigationDestinationMixin.logger.atFine().isEnabled()) {
                NavigationDestinationMixin.logger.atFine()
                        .withInjectedLogSite("com/google/android/apps/plus/navigation/tiktok/home/NavigationDestinationMixin", "lambda$new$1", 134, "NavigationDestinationMixin.java")
                        .log("NavigateToDestination event ignored %b %b %b", accountState.isEnabled(), activity.isFinishing(), mixin.fragmentManager.isStateSaved());
            }
        } else {
            Destination destination = navigateEvent.getNavigationId();
            // Every destination except HOME unregisters the drawer controller, including ones that
            // only launch an external intent or help.
            if (destination != Destination.HOME) {
                drawerController.unregister();
            }
            Intent intent = null;
            // Ordinals 12 and 13 call analyticsConfig and return at once, without touching the
            // mixin. The other listed ordinals build an Intent. Any ordinal not listed leaves
            // intent null and falls through to the fragment path.
            switch (destination.ordinal()) {
                case 5:
                    intent = intentFactory.viewHelper.createNotificationListIntent(intentFactory.context, intentFactory.selectedAccountIndex);
                    break;
                case 7:
                    intent = intentFactory.viewHelper.getSettingsIntent(intentFactory.context, intentFactory.selectedAccountIndex);
                    break;
                case 8:
                    // The selected account's gaia_id goes into a fresh ProfileOptions message as
                    // label, and the low bit of version is set. The message and account index are
                    // then written into a ProfileActivity intent.
                    String gaiaId = intentFactory.accountManager.getAccount(intentFactory.selectedAccountIndex).getString2("gaia_id");
                    MessageBuilder builder = ProfileOptions.defaultInstance.createBuilder();
                    // The builder copies its instance before the first write when that instance is
                    // not mutable, so the edits below do not land on an immutable default.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ProfileOptions profileOptions = (ProfileOptions) builder.instance;
                    // getClass() throws NullPointerException when the account has no gaia_id,
                    // before any field is set.
                    gaiaId.getClass();
                    profileOptions.version |= 1;
                    profileOptions.label = gaiaId;
                    ProfileOptions message = (ProfileOptions) builder.build();
                    Context context = intentFactory.context;
                    int accountId2 = intentFactory.selectedAccountIndex;
                    intent = new Intent(context, ProfileActivity.class);
                    SocialIntentHelper.putProfileStreamArguments(message, intent);
                    SocialIntentHelper.putAccountIdLegacy(accountId2, intent);
                    break;
                case 9:
                    Context context2 = intentFactory.context;
                    int i = intentFactory.selectedAccountIndex;
                    AccountStore accountManager = intentFactory.accountManager;
                    // These three cases differ only in the package name passed to AppLauncher
                    // along with the context, account index and account store.
                    intent = AppLauncher.createLaunchIntent(context2, i, accountManager, "com.google.android.apps.photos");
                    break;
                case 10:
                    Context context3 = intentFactory.context;
                    int i2 = intentFactory.selectedAccountIndex;
                    AccountStore accountManager2 = intentFactory.accountManager;
                    intent = AppLauncher.createLaunchIntent(context3, i2, accountManager2, "com.google.android.talk");
                    break;
                case 11:
                    Context context4 = intentFactory.context;
                    int i3 = intentFactory.selectedAccountIndex;
                    AccountStore accountManager3 = intentFactory.accountManager;
                    intent = AppLauncher.createLaunchIntent(context4, i3, accountManager3, "com.google.android.googlequicksearchbox");
                    break;
                case 12:
                    intentFactory.analyticsConfig.openHelp();
                    return EventResult.HANDLED;
                case 13:
                    intentFactory.analyticsConfig.openFeedback();
                    return EventResult.HANDLED;
                case 14:
                    Context context5 = intentFactory.context;
                    int i4 = intentFactory.selectedAccountIndex;
                    intent = new Intent(context5, MapsLocationSharingRedirectActivity.class).putExtra("account_id", i4);
                    break;
                case 16:
                    // These URLs come from string resources or a literal, pass through
                    // MediaHelper.localizeUrl, and are opened with a VIEW intent.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(MediaHelper.localizeUrl(intentFactory.context.getString(2132018876))));
                    break;
                case 20:
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(MediaHelper.localizeUrl("https://policies.google.com/privacy")));
                    break;
                case 21:
                    Intent intent2 = new Intent(intentFactory.context, TagManagementActivity.class);
                    intent2.putExtra("account_id", intentFactory.selectedAccountIndex);
                    intent = intent2;
                    break;
                case 22:
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(MediaHelper.localizeUrl(intentFactory.context.getString(2132018879))));
                    break;
            }
            // A non-null intent means the destination leaves this screen: currentDestination and
            // pendingDestination are left unchanged and no fragment is swapped.
            if (intent != null) {
                intentFactory.activity.startActivity(intent);
                return EventResult.HANDLED;
            }
            // SQUARES and STREAMS need a satisfied account picker. Otherwise the sign-in intent is
            // started and the handler returns without showing a fragment or recording a pending
            // destination.
            if ((destination == Destination.SQUARES) || (destination == Destination.STREAMS)) {
                if (mixin.pickerLauncher == null) {
                    AccountPicker pickerLauncher = new AccountPicker(activity, accountState.getCount(), null);
                    pickerLauncher.setTargetActivity(InteractiveLoginActivity.class);
                    mixin.pickerLauncher = pickerLauncher;
                }
                if (!mixin.pickerLauncher.isSatisfied()) {
                    activity.startActivity(mixin.pickerLauncher.getSignInIntent());
                    return EventResult.HANDLED;
                }
            }
            Fragment fragment;
            // Ordinals without their own fragment class get a GenericFragment whose string
            // argument is the destination's name. Ordinal 1 also receives the default
            // WelcomeScreenProto as an argument.
            switch (destination.ordinal()) {
                case 1:
                    WelcomeScreenProto welcome = WelcomeScreenProto.defaultInstance;
                    fragment = new WelcomeScreenPagerFragment();
                    ContextUnwrapper.initializeArguments(fragment);
                    ContextUnwrapper.putArgument(fragment, welcome);
                    break;
                case 3:
                    fragment = new CommunitiesFragment();
                    ContextUnwrapper.initializeArguments(fragment);
                    break;
                case 4:
                    fragment = new GunsNotificationsFragment();
                    ContextUnwrapper.initializeArguments(fragment);
                    break;
                case 15:
                    fragment = new CollexionsFragment();
                    ContextUnwrapper.initializeArguments(fragment);
                    break;
                case 18:
                    fragment = new CustomStreamsFragment();
                    ContextUnwrapper.initializeArguments(fragment);
                    break;
                default:
                    String destinationName = destination.name();
                    fragment = new GenericFragment();
                    ContextUnwrapper.initializeArguments(fragment);
                    ContextUnwrapper.setStringArgument(fragment, destinationName);
                    break;
            }
            // After an account switch, onComplete has set this flag and cleared destinationStates.
            // The first navigation only consumes the flag, so no state from the old account is
            // saved or restored.
            if (mixin.switchingAccount) {
                mixin.switchingAccount = false;
            } else {
                // The new destination's state is read before the current one is stored. Going from
                // A to B restores B's last saved state, then stores A's. If A equals B, the new
                // fragment gets the state from the earlier visit, not the one being replaced.
                BundleParcelable savedState = (BundleParcelable) mixin.destinationStates.get(destination.id);
                if (savedState != null) {
                    fragment.setInitialSavedState(savedState);
                }
                Fragment hostedFragment = mixin.getHostedFragment();
                if (hostedFragment != null) {
                    // The impression is cleared only when the activity's content view carries a
                    // visual element.
                    View view = ViewUtils2.getContentView(activity);
                    if (ViewUtils2.getVisualElement(view) != null) {
                        viewUtil.clearImpression(view);
                    }
                    mixin.destinationStates.put(mixin.currentDestination.id, mixin.fragmentManager.saveFragmentInstanceState(hostedFragment));
                }
            }
            // The fragment is tagged "hosted", the tag getHostedFragment looks up, so the next
            // navigation can find it and save its state.
            FragmentTransaction transaction = mixin.fragmentManager.beginTransaction();
            transaction.replace(2131428172, fragment, "hosted");
            transaction.commit();
            // Clearing pendingDestination and pendingArgs after the commit stops onStart from
            // replaying a destination that has now been shown.
            mixin.currentDestination = destination;
            mixin.pendingDestination = Destination.NONE;
            mixin.pendingArgs = null;
        }
        return EventResult.HANDLED;
    }

    public NavigateHandler(NavigationDestinationMixin mixin, AccountStateSource accountState, FragmentActivity activity, InteractionsDocumentBuilder drawerController, NavDrawerMenuProvider intentFactory, Singleton accountId, Peer viewUtil) {
        this.mixin = mixin;
        this.accountState = accountState;
        this.activity = activity;
        this.drawerController = drawerController;
        this.intentFactory = intentFactory;
        this.accountId = accountId;
        this.viewUtil = viewUtil;
    }
}
