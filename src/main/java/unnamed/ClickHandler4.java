/*
 * Routes view clicks for many unrelated screens through one View.OnClickListener. Each instance
 * keeps an integer type and a target object, and onClick switches on the type, casts the target to
 * the class that case expects and acts on it. Cases send an event up from the clicked view through
 * Events.send, launch an intent or login request, or change state held by the target. The
 * constructor overload only fixes the static type of the target, so the pairing of type and target
 * is not checked until a click, when a wrong pairing fails the cast.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick and must agree with the class of target; for example,
     * type 0 needs a NavigationBottomBarPresenter, as setupViews in that class passes.
     */
    private final int type;
    /**
     * Held as Object and cast in each case, so a type paired with the wrong target throws
     * ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NavigationBottomBarPresenter presenter = (NavigationBottomBarPresenter) this.target;
                // Clicks are ignored while the account source reports disabled.
                if (presenter.accountModel.isEnabled()) {
                    presenter.eventLogger.logInteraction(4, view);
                    // Tab views must carry a Destination tag under R.id.nav_destination_id for
                    // this lookup.
                    Destination destination = (Destination) view.getTag(R.id.nav_destination_id);
                    // Tapping a tab other than the selected one navigates to it; tapping the
                    // already selected tab instead sends AccountSwitchEvent, which wraps the
                    // destination in a SecondClickToDestinationEvent.
                    if (destination != presenter.bottomBar.selectedDestination) {
                        CursorPair builder = NavigateEvent.newBuilder();
                        builder.setNavigationId(destination);
                        Events.send(builder.build(), view);
                        return;
                    }
                    Events.send(AccountSwitchEvent.create(destination), view);
                    return;
                }
                return;
            case 1:
                NavigationDrawerController drawerController = (NavigationDrawerController) this.target;
                // When the helper reports disabled, nothing happens and the drawer stays closed.
                if (drawerController.navigationHelper.isEnabled()) {
                    SharingOptions interaction = new SharingOptions();
                    interaction.addAction(new ActionSpec(VisualElementTags.NAVIGATION_DRAWER));
                    interaction.addView(view);
                    // The profile action and click log are dispatched before the drawer is looked
                    // up, so they are recorded even if the lookup below throws.
                    DefaultsApplier.dispatchProfileAction(drawerController.activity, 4, interaction);
                    drawerController.eventLogger.onNavigationClicked();
                    DrawerLayout drawerLayout = drawerController.drawerLayout;
                    // 8388611 is GravityCompat.START
                    View drawerView = drawerLayout.findDrawerWithGravity(8388611);
                    // A layout with no start-edge drawer throws instead of ignoring the click.
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                .concat(String.valueOf(DrawerLayout.gravityToString(8388611))));
                    }
                    drawerLayout.openDrawer(drawerView);
                    return;
                }
                return;
            case 2:
                // Manage mode aimed at ManageAccountsTarget; the target's account state runs the
                // request.
                LoginRequest manageRequest = new LoginRequest();
                manageRequest.setManageMode();
                manageRequest.setTarget(ManageAccountsTarget.class);
                ((AccountSwitcherController) this.target).accountState.launch(manageRequest);
                return;
            // Each click logs, then inverts accountListShown and refreshes the list through
            // showAccountList, so two clicks return the flag to its starting value.
            case 3:
                ((AccountSwitcherController) this.target).visualElementLogger.logInteraction(4, view);
                ((AccountSwitcherController) this.target).accountListShown = !((AccountSwitcherController) this.target).accountListShown;
                ((AccountSwitcherController) this.target).showAccountList();
                return;
            case 4:
                AddAccountMenuProvider addAccountProvider = (AddAccountMenuProvider) this.target;
                addAccountProvider.eventLogger.logInteraction(4, view);
                // The drawer is closed before the add-account login request is launched.
                addAccountProvider.drawerStateHolder.close();
                LoginRequest addRequest = new LoginRequest();
                addRequest.setAddMode();
                addRequest.setTarget(AddAccountTarget.class);
                addAccountProvider.accountState.launch(addRequest);
                return;
            case 5:
                // Opens a fixed web address with a VIEW intent, handed to IntentLauncher together
                // with the provider's activity.
                IntentLauncher.launch(((MenuProviderVariants) this.target).activity, new Intent("android.intent.action.VIEW", Uri.parse("https://plus.google.com/up/content/?type=fr_dra")));
                return;
            case 6:
                // accountSource is cast to InviteResult only to log the click.
                MenuProviderVariants menuProvider = (MenuProviderVariants) this.target;
                ((InviteResult) menuProvider.accountSource).logInteraction(4, view);
                Intent intent = new Intent("android.settings.SYNC_SETTINGS");
                intent.putExtra("settings", new String[]{"google"});
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity is reached only when some installed activity resolves the intent;
                // otherwise a message bar is shown on the clicked view.
                if (intent.resolveActivity(menuProvider.activity.getPackageManager()) == null) {
                    MessageBar.make(view, 2132017251, -1).show();
                    return;
                } else {
                    menuProvider.activity.startActivity(intent);
                    return;
                }
            case 7:
                Object object = this.target;
                // Built from the item's context and the value returned by
                // accountStateProvider.getCount().
                AccountIntentBuilder intentBuilder = new AccountIntentBuilder(((SwitchAccountMenuItem) object).context, ((SwitchAccountMenuItem) object).accountStateProvider.getCount(), null);
                intentBuilder.setActivity(InteractiveLoginActivity.class);
                // When isCurrent() is true, the user is sent to the PROFILE destination by event;
                // otherwise InteractiveLoginActivity is started with the built intent.
                if (!intentBuilder.isCurrent()) {
                    ((SwitchAccountMenuItem) object).context.startActivity(intentBuilder.build());
                    return;
                } else {
                    CursorPair profileBuilder = NavigateEvent.newBuilder();
                    profileBuilder.setNavigationId(Destination.PROFILE);
                    Events.send(profileBuilder.build(), view);
                    return;
                }
            case 8:
                ((NavDrawerMenuProvider) this.target).eventLogger.logInteraction(4, view);
                // This makes the same choice as case 0: the already selected item sends
                // AccountSwitchEvent and any other item navigates. Unlike case 0, there is no
                // enabled check, and the drawers close in both branches.
                Destination selected = (Destination) view.getTag(R.id.nav_destination_id);
                if (selected == ((NavDrawerMenuProvider) this.target).selectedItem) {
                    Events.send(AccountSwitchEvent.create(selected), view);
                } else {
                    CursorPair navigateBuilder = NavigateEvent.newBuilder();
                    navigateBuilder.setNavigationId(selected);
                    Events.send(navigateBuilder.build(), view);
                }
                ((NavDrawerMenuProvider) this.target).drawerLayout.closeDrawers();
                return;
            case 10:
                PostEditBannerPeer editPeer = (PostEditBannerPeer) this.target;
                // An edit request goes out only when the banner is editable and a listener is
                // attached; otherwise the click does nothing.
                if (editPeer.editable) {
                    PostEditListener editListener = editPeer.editListener;
                    if (editListener != null) {
                        editListener.onEditRequested();
                    }
                }
                return;
            case 11:
                PostEditBannerPeer bannerPeer = (PostEditBannerPeer) this.target;
                // Hides the banner and records the dismissal on the peer before notifying the
                // callback, so bannerDismissed is already true when the callback runs.
                bannerPeer.bannerView.setVisibility(View.GONE);
                bannerPeer.bannerDismissed = true;
                bannerPeer.bannerCallback.onBannerDismissed();
                return;
            case 12:
                // Only the close button finishes the host activity; other views sharing this
                // listener are ignored.
                if (view.getId() == R.id.close_button) {
                    ((ComposeFragmentPeer) this.target).fragment.requireActivity().finish();
                    return;
                }
                return;
            case 13:
                PollOptionList optionList = ((MediaPickerHeaderPeer) this.target).state;
                // A new option is added only while the count is below loadStoreId(). For example,
                // with a limit of 4 and 3 slots, the option goes in at index 3 and gets focus; at
                // 4 slots the click throws IllegalStateException.
                int size = optionList.slots.size();
                if (size < optionList.loadStoreId()) {
                    PollOption option = new PollOption();
                    option.owner = optionList;
                    // Read before add, so this is the position of the new option.
                    int insertIndex = optionList.slots.size();
                    optionList.slots.add(option);
                    optionList.notifyFocusItem(insertIndex);
                    return;
                }
                throw new IllegalStateException("Cannot exceed " + optionList.loadStoreId() + " options");
            case 14:
                int id = view.getId();
                // Several view ids map onto one of three editOrPick arguments (-2, 0 or 1); a view
                // whose id is not listed does nothing.
                if (id == 2131428869 || id == 2131428870 || id == 2131428882 || id == 2131428881) {
                    ((PollPhotoPeer) this.target).editOrPick(-2);
                    return;
                } else if (id == 2131428874) {
                    ((PollPhotoPeer) this.target).editOrPick(0);
                    return;
                } else if (id == 2131428875 || id == 2131428871) {
                    ((PollPhotoPeer) this.target).editOrPick(1);
                    return;
                } else {
                    return;
                }
            // Shows the compose box cursor first, then tells the presenter its content was
            // cleared.
            case 16:
                ((ComposedContentPresenter) this.target).composeBoxFragment.getPeer().showCursor();
                ((ComposedContentPresenter) this.target).notifyCleared();
                return;
            // Toggles the ShareItem tagged on the view in the media selection, passing this
            // listener along, then redraws the whole adapter.
            case 17:
                ((ComposeLayoutHelper) this.target).mediaSelection.toggle((ShareItem) view.getTag(), this);
                ((ComposeLayoutHelper) this.target).adapter.notifyDataSetChanged();
                return;
            case 18:
                ComposeActions callbacks = ((AudienceDialogPeer) this.target).callbacks;
                // With no callbacks set the click is dropped; otherwise no audience is passed,
                // only the restricted flag.
                if (callbacks != null) {
                    callbacks.onAudienceSelected(null, ((AudienceDialogPeer) this.target).restricted);
                    return;
                }
                return;
            // Keeps the dialog button with id -1 enabled exactly while the clicked CheckBox is
            // checked, so the clicked view must be a CheckBox.
            case 19:
                ((AlertDialog2) this.target).getButton(-1).setEnabled(((CheckBox) view).isChecked());
                return;
            // Reached by any type that has no case above.
            default:
                throw new IllegalStateException("Unknown type " + type);
        }
    }

    /**
     * Every constructor stores the same two fields; the overload only fixes which target class the
     * caller passes.
     */
    public ClickHandler4(NavigationDrawerController navigationDrawerController, int i) {
        this.type = i;
        this.target = navigationDrawerController;
    }

    public ClickHandler4(NavigationBottomBarPresenter navigationBottomBarPresenter, int i) {
        this.type = i;
        this.target = navigationBottomBarPresenter;
    }

    public ClickHandler4(AccountSwitcherController accountSwitcherController, int i) {
        this.type = i;
        this.target = accountSwitcherController;
    }

    public ClickHandler4(AddAccountMenuProvider addAccountMenuProvider, int i) {
        this.type = i;
        this.target = addAccountMenuProvider;
    }

    public ClickHandler4(MenuProviderVariants menuProviderVariants, int i) {
        this.type = i;
        this.target = menuProviderVariants;
    }

    public ClickHandler4(SwitchAccountMenuItem switchAccountMenuItem, int i) {
        this.type = i;
        this.target = switchAccountMenuItem;
    }

    public ClickHandler4(NavDrawerMenuProvider navDrawerMenuProvider, int i) {
        this.type = i;
        this.target = navDrawerMenuProvider;
    }

    public ClickHandler4(PostEditBannerPeer plusEditPostPeer, int i) {
        this.type = i;
        this.target = plusEditPostPeer;
    }

    public ClickHandler4(ComposeFragmentPeer composeFragmentPeer, int i) {
        this.type = i;
        this.target = composeFragmentPeer;
    }

    public ClickHandler4(MediaPickerHeaderPeer headerPeer, int i) {
        this.type = i;
        this.target = headerPeer;
    }

    public ClickHandler4(PollPhotoPeer pollPhotoPeer, int i) {
        this.type = i;
        this.target = pollPhotoPeer;
    }

    public ClickHandler4(ComposedContentPresenter composedContentPresenter, int i) {
        this.type = i;
        this.target = composedContentPresenter;
    }

    public ClickHandler4(ComposeLayoutHelper composeLayoutHelper, int i) {
        this.type = i;
        this.target = composeLayoutHelper;
    }

    public ClickHandler4(AudienceDialogPeer audienceDialogPeer, int i) {
        this.type = i;
        this.target = audienceDialogPeer;
    }

    public ClickHandler4(AlertDialog2 alertDialog2, int i) {
        this.type = i;
        this.target = alertDialog2;
    }
}
